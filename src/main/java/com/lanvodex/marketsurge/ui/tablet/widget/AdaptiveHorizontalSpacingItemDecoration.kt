/*
 * Gives grid items equal horizontal gaps by splitting horizontalSpace between each item's left and
 * right offsets according to its column. Every item also gets verticalSpace below it.
 */
package com.lanvodex.marketsurge.ui.tablet.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class AdaptiveHorizontalSpacingItemDecoration(
    private val verticalSpace: Int,
    private val horizontalSpace: Int,
    private val spanCount: Int = 1,
    private val edgeEnabled: Boolean = false,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // The column comes from the adapter position, so this assumes each item fills exactly one
        // span.
        val column = position % spanCount

        outRect.left =
            if (edgeEnabled) {
                // With edges, for spanCount 3 and horizontalSpace 30, columns 0, 1 and 2 get left
                // 30, 20, 10 and right 10, 20, 30. Outer edges are 30 and each gap between items
                // sums to 30.
                horizontalSpace * (spanCount - column) / spanCount
            } else {
                horizontalSpace * (column) / spanCount
            }

        outRect.right =
            if (edgeEnabled) {
                horizontalSpace * (column + 1) / spanCount
            } else {
                horizontalSpace * (spanCount - (column + 1)) / spanCount
            }
        outRect.bottom = verticalSpace
    }
}
