/*
 * Reserves room after each qualifying row and paints the divider drawable into that room.
 * getItemOffsets and onDraw both ask hasDivider, so the rows that get space are the same rows that
 * get paint. The divider's intrinsic height (vertical) or intrinsic width (horizontal) sets both
 * the size of the gap and the size of the painted strip.
 */
package com.lanvodex.marketsurge.ui.tablet.widget

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider drawable after each item: below it for VERTICAL lists, to its right for
 * HORIZONTAL ones. The last item gets a divider only when showLastDivider is true.
 */
class CustomDividerItemDecoration(
    private val divider: Drawable,
    private val orientation: Int,
    private val showLastDivider: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * A child with no adapter position (NO_POSITION, for example while it is being removed) gets
     * neither space nor paint. With 5 items, last is 4, so positions 0 to 3 always qualify and
     * position 4 qualifies only when showLastDivider is true. With no adapter, last is -1.
     */
    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return false
        val last = (parent.adapter?.itemCount ?: 0) - 1
        return showLastDivider || position < last
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!hasDivider(view, parent)) {
            outRect.setEmpty()
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider.intrinsicWidth, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The bottom margin places the divider past the row's margin, into the space that
                // getItemOffsets reserved. Adding translationY makes the divider follow the row
                // while it animates.
                val top = child.bottom + params.bottomMargin + child.translationY.toInt()
                divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            } else {
                val left = child.right + params.rightMargin + child.translationX.toInt()
                divider.setBounds(left, parent.paddingTop, left + divider.intrinsicWidth, parent.height - parent.paddingBottom)
            }
            divider.draw(c)
        }
    }
}
