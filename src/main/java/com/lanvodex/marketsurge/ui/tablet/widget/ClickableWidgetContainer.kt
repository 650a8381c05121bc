/*
 * Chart widget container that returns false for every touch it receives, so it never consumes
 * touches itself.
 */
package com.lanvodex.marketsurge.ui.tablet.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.peldavex.charts.WidgetContainer

class ClickableWidgetContainer(context: Context, attr: AttributeSet) :
    WidgetContainer(context, attr) {

    override fun onTouchEvent(event: MotionEvent?): Boolean = false
}
