/*
 * Keeps at most one loading dialog, an indeterminate spinner beside a text message, shared across
 * the app through a single object. showDialog builds and shows the dialog only when none is held,
 * dismissDialog closes it and drops the reference, and isDialogVisible reports whether the held
 * dialog is on screen. Each show must be paired with a dismiss: a second showDialog while a dialog
 * is held does nothing, and it does not update the message.
 */
package com.lanvodex.marketsurge.ui.dialogs

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.lanvodex.marketsurge.R

object ProgressHelper {

    /**
     * Stays set after the user cancels the dialog, because only dismissDialog clears it.
     */
    private var dialog: AlertDialog? = null

    fun showDialog(context: Context?, message: String?) {
        if (dialog == null) {
            val loadingView = LinearLayout(context)
            loadingView.orientation = LinearLayout.HORIZONTAL
            loadingView.setPadding(30, 30, 30, 30)
            loadingView.gravity = Gravity.CENTER
            val linearParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            linearParams.gravity = Gravity.CENTER
            loadingView.layoutParams = linearParams
            val phaseProgressBar = ProgressBar(context)
            phaseProgressBar.isIndeterminate = true
            phaseProgressBar.setPadding(0, 0, 30, 0)
            phaseProgressBar.layoutParams = linearParams
            val textParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            textParams.gravity = Gravity.CENTER
            val tvText = TextView(context)
            tvText.text = message
            if (context != null) {
                tvText.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
            tvText.textSize = 20f
            tvText.layoutParams = textParams
            loadingView.addView(phaseProgressBar)
            loadingView.addView(tvText)
            // With a null context the views are built but no dialog is created, so dialog stays
            // null and nothing appears.
            context?.let {
                val builder = AlertDialog.Builder(it)
                builder.setCancelable(true)
                builder.setView(loadingView)
                dialog = builder.create()
                dialog?.show()
                val window = dialog?.window ?: return
                // Width and height are changed after show(), and the window's other attributes are
                // copied first, so the window wraps the spinner and text.
                val layoutParams = WindowManager.LayoutParams()
                layoutParams.copyFrom(window.attributes)
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog?.window?.attributes = layoutParams
            }
        }
    }

    fun isDialogVisible(): Boolean {
        return dialog != null && dialog!!.isShowing
    }

    fun dismissDialog() {
        if (dialog != null) {
            dialog?.dismiss()
            dialog = null
        }
    }
}
