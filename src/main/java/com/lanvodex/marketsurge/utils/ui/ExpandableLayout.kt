/*
 * Reveals or hides its children by shrinking its own measured height to a fraction of what
 * FrameLayout measures, and animates that fraction between 0 and 1. setExpanded is the entry point
 * behind toggle and collapse. It either starts a ValueAnimator whose frames feed setExpansion or
 * sets the end value directly. setExpansion is the one place that writes the fraction and state,
 * updates visibility, notifies the listener and requests layout; onMeasure then applies the new
 * fraction.
 */
package com.lanvodex.marketsurge.utils.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import kotlin.math.roundToInt

/**
 * A FrameLayout that shows its content at a fraction of the content's height: 0 collapsed (and
 * GONE), 1 expanded. It starts collapsed. The listener hears every change of the fraction with the
 * current state (COLLAPSED, COLLAPSING, EXPANDING or EXPANDED).
 */
class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun interface OnExpansionUpdateListener {
        fun onExpansionUpdate(expansionFraction: Float, state: Int)
    }

    /**
     * Current fraction from 0 to 1, read by onMeasure.
     */
    private var expansion = 0f
    private var state = COLLAPSED
    private var animator: ValueAnimator? = null
    private var listener: OnExpansionUpdateListener? = null

    init {
        visibility = GONE
    }

    /**
     * True while expanded or expanding.
     */
    val isExpanded: Boolean
        get() = state == EXPANDING || state == EXPANDED

    /**
     * Switches between expanded and collapsed; expand tells whether the change is animated.
     */
    @JvmOverloads
    fun toggle(expand: Boolean = true) {
        setExpanded(!isExpanded, expand)
    }

    @JvmOverloads
    fun collapse(animate: Boolean = true) {
        setExpanded(false, animate)
    }

    fun setExpanded(expand: Boolean, animate: Boolean) {
        // Asking for the state already held, or already being animated toward, does nothing.
        if (expand == isExpanded) return
        val target = if (expand) 1f else 0f
        if (animate) {
            animateTo(target)
        } else {
            // Stops a running animation so it cannot overwrite the value set next.
            animator?.cancel()
            setExpansion(target)
        }
    }

    fun setOnExpansionUpdateListener(listener: OnExpansionUpdateListener?) {
        this.listener = listener
    }

    private fun animateTo(target: Float) {
        animator?.cancel()
        // Starts from the current fraction, so reversing mid-animation continues from where the
        // content is instead of jumping.
        animator = ValueAnimator.ofFloat(expansion, target).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = DURATION
            // Every frame, even the last one at the target, reports COLLAPSING or EXPANDING; only
            // onAnimationEnd sets the settled state.
            addUpdateListener { setExpansion(it.animatedValue as Float, if (target == 0f) COLLAPSING else EXPANDING) }
            addListener(object : AnimatorListenerAdapter() {
                // ValueAnimator.cancel() also calls onAnimationEnd, so this flag keeps a canceled
                // animation from snapping to its target over the animation or value that replaced
                // it.
                private var canceled = false

                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!canceled) setExpansion(target)
                }
            })
            start()
        }
    }

    private fun setExpansion(value: Float, newState: Int = if (value == 0f) COLLAPSED else EXPANDED) {
        // Skips repeated updates so the listener and layout are not triggered when nothing
        // changed.
        if (value == expansion && newState == state) return
        expansion = value
        state = newState
        visibility = if (state == COLLAPSED) GONE else VISIBLE
        listener?.onExpansionUpdate(value, state)
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Scales the height FrameLayout measured: content 200 px tall at fraction 0.5 gives 100
        // px.
        setMeasuredDimension(measuredWidth, (measuredHeight * expansion).roundToInt())
    }

    override fun onDetachedFromWindow() {
        // end() jumps to the final value and runs onAnimationEnd, so a detached view is left
        // settled rather than part way.
        animator?.let { if (it.isStarted) it.end() }
        super.onDetachedFromWindow()
    }

    companion object {
        const val COLLAPSED = 0
        const val COLLAPSING = 1
        const val EXPANDING = 2
        const val EXPANDED = 3
        private const val DURATION = 300L
    }
}
