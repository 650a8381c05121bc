/*
 * Two positions along an OrientationHelper's axis: a container reference point and a point on a
 * child view.
 */
package com.lanvodex.marketsurge.ui.tablet.common

import android.view.View
import androidx.recyclerview.widget.OrientationHelper

interface CoordinateHelper {
    fun getBaseCoordinate(helper: OrientationHelper): Int
    fun getTargetCoordinate(targetView: View, helper: OrientationHelper): Int
}
