/*
 * Sets only the top side of each row's inset, including the first row's. The other sides stay zero
 * because RecyclerView clears the rect before each call.
 */
package com.lanvodex.marketsurge.ui.tablet.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space pixels above every item.
 */
class VerticalTopSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = space
    }
}
