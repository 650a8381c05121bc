/*
 * RecyclerView that stops its ancestors from intercepting touch events for every event it
 * dispatches.
 */
package com.lanvodex.marketsurge.ui.tablet.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class UpcomingRecyclerView : RecyclerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)
    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    )

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Called before super, so the request is in place before ancestors check whether to
        // intercept the next events of the gesture.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }
}
