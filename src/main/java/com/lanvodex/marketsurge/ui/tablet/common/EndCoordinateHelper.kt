package com.lanvodex.marketsurge.ui.tablet.common

import android.view.View
import androidx.recyclerview.widget.OrientationHelper

/**
 * Aligns by end edges along the layout axis: the list's end before padding and the child's
 * decorated end.
 */
class EndCoordinateHelper : CoordinateHelper {

    override fun getBaseCoordinate(helper: OrientationHelper): Int {
        return helper.endAfterPadding
    }

    override fun getTargetCoordinate(targetView: View, helper: OrientationHelper): Int {
        return helper.getDecoratedEnd(targetView)
    }
}
