/*
 * Shows a password prompt that, on a matching entry, marks the user as a tester through
 * AppSettings, opens ServerSettingsActivity and then closes; the negative button only closes it.
 * The view is built in onCreateView and the listeners are wired in onViewCreated, so binding is
 * already set before any click can arrive.
 */
package com.lanvodex.marketsurge.ui.dialogs

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lanvodex.marketsurge.config.AppSettings.INSTANCE as AppSettings
import com.lanvodex.marketsurge.databinding.EnvDialogBinding
import com.lanvodex.marketsurge.ui.login.ServerSettingsActivity

class EnvDialog : DialogFragment() {

    private lateinit var binding : EnvDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = EnvDialogBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding){
            btnPositive.setOnClickListener {
                // A wrong entry does nothing, so the dialog stays open for another try.
                if(edtPassword.text.toString() == "<tester-password>"){
                    AppSettings.isTesterUser = true
                    startActivity(Intent(activity, ServerSettingsActivity::class.java))
                    dismiss()
                }
            }

            btnNegative.setOnClickListener {
                dismiss()
            }
        }
    }
}
