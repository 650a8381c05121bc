/*
 * Shopping screen for tablets, shown as a square panel sized from the display height.
 */
package com.lanvodex.marketsurge.ui.login

import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.FrameLayout
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.databinding.ActivityShoppingBinding
import com.lanvodex.marketsurge.utils.SystemUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PadShoppingActivity : Hilt_PadShoppingActivity() {

    var binding: ActivityShoppingBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShoppingBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // The action bar title is added only when the device is not reported as a tablet.
        if (!SystemUtil.isTabletDevice(this)) {
            enableActionBar(getString(R.string.title_activity_shopping))
        }
    }

    override fun onAttachedToWindow() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        // The side is 80% of the display height: a 2000 px tall display gives a 1600 by 1600 root,
        // and the width uses the same value to keep it square.
        val heightPixels = (metrics.heightPixels * HEIGHT_PERCENT).toInt()
        binding!!.root.layoutParams = FrameLayout.LayoutParams(heightPixels, heightPixels)
        super.onAttachedToWindow()
    }
    companion object {
        const val HEIGHT_PERCENT = .8
    }
}
