/*
 * A text view that reports changes to its text size. Each draw compares the current size with the
 * last one recorded and, when they differ, stores the new size and calls the registered listener.
 */
package com.lanvodex.marketsurge.utils

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class SizeAwareTextView : AppCompatTextView {
    interface OnTextSizeChangedListener {
        fun onTextSizeChanged(view: SizeAwareTextView, textSize: Float)
    }

    /**
     * Holds the size seen after construction, so only later changes reach the listener.
     */
    private var mLastTextSize = super.getTextSize()
    private var mOnTextSizeChangedListener: OnTextSizeChangedListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // This runs after drawing, so the listener fires on the next draw after a resize rather
        // than at the moment the size is set.
        if (mLastTextSize != super.getTextSize()) {
            mLastTextSize = super.getTextSize()
            mOnTextSizeChangedListener?.onTextSizeChanged(this, mLastTextSize)
        }
    }

    fun setOnTextSizeChangedListener(onTextSizeChangedListener: OnTextSizeChangedListener?) {
        mOnTextSizeChangedListener = onTextSizeChangedListener
    }
}
