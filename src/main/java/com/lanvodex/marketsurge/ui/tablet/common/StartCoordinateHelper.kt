package com.lanvodex.marketsurge.ui.tablet.common

import android.view.View
import androidx.recyclerview.widget.OrientationHelper

/**
 * Aligns by start edges along the layout axis: the list's start after padding and the child's
 * decorated start.
 */
class StartCoordinateHelper : CoordinateHelper {

    override fun getBaseCoordinate(helper: OrientationHelper): Int {
        return helper.startAfterPadding
    }

    override fun getTargetCoordinate(targetView: View, helper: OrientationHelper): Int {
        return helper.getDecoratedStart(targetView)
    }
}
