/*
 * Finds centers along an OrientationHelper's axis: the middle of the padded container and the
 * middle of a decorated child. For example, padding start 16 and space 1000 give 516.
 */
package com.lanvodex.marketsurge.ui.tablet.common

import android.view.View
import androidx.recyclerview.widget.OrientationHelper

class CenterCoordinateHelper : CoordinateHelper {

    override fun getBaseCoordinate(helper: OrientationHelper): Int {
        return helper.startAfterPadding + helper.totalSpace / 2
    }

    override fun getTargetCoordinate(targetView: View, helper: OrientationHelper): Int {
        return helper.getDecoratedStart(targetView) +
                helper.getDecoratedMeasurement(targetView) / 2
    }
}
