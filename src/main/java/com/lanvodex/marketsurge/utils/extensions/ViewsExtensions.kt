/*
 * View helpers for sizing dialogs, watching edited text, and switching the text style of tabs and
 * radio buttons between a selected style and a regular style.
 */
package com.lanvodex.marketsurge.utils.extensions

import android.content.res.Resources
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.tabs.TabLayout
import com.lanvodex.marketsurge.R

const val HUNDRED_PERCENT = 100

/**
 * Sets the height as a share of the full screen taken from system display metrics, while the width
 * wraps content. For example, 50 on a display 2000 pixels high gives 1000 pixels. This has an
 * effect only once the dialog has a window.
 */
fun DialogFragment.setHeightPercent(percentage: Int) {
    val dm = Resources.getSystem().displayMetrics
    val rect = dm.run {
        Rect(0, 0, widthPixels, heightPixels)
    }
    val percentHeight = rect.height() * (percentage.toFloat() / HUNDRED_PERCENT)
    dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, percentHeight.toInt())
}

/**
 * Only the after-change event is passed on, as a String; whatever the callback returns is
 * discarded.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> String) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

/**
 * Reaches into the TabLayout view tree. Child 0 of the parent holds one view per tab, indexed by
 * tab position, and child 1 of that tab view is treated as its label.
 */
fun TabLayout.Tab.updateSelectedTextAppearance(
        isSelected: Boolean,
        selectedStyle: Int = R.style.tabTitleStyleSelected
) {
    val style = if (isSelected) selectedStyle else R.style.BodyInterRegular
    val tabGroup: ViewGroup = this.parent?.getChildAt(0) as ViewGroup
    val tab: ViewGroup? = tabGroup.getChildAt(this.position) as ViewGroup?
    tab?.let { tabView ->
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        // Makes the tab view fill the strip's height while its width wraps its content.
        tabView.layoutParams = layoutParams

        val txtView = tabView.getChildAt(1) as TextView?
        txtView?.isSingleLine = true
        txtView?.setTextAppearance(style)
    }
}

fun RadioButton.updateSelectedTextAppearance(
    selectedStyle: Int = R.style.BodyInterSemiBold
) {
    // The style follows the checked state. The color is then reset to black, so it stays black
    // whatever color the style sets.
    val style = if (isChecked) selectedStyle else R.style.BodyInterRegular
    this.setTextAppearance(style)
    this.setTextColor(ContextCompat.getColor(context, R.color.black))
}
