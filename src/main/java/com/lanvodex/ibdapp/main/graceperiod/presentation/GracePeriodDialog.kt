/*
 * Shows the grace-period alert as a full-width dialog whose close icon and update button both
 * dismiss it; the update button then opens the link from serverPref.getMosaicPath(). Closing
 * through dismiss() or through view teardown calls viewModel.hideGraceAlert(), so the alert is
 * marked as handled however it goes away.
 */
package com.lanvodex.ibdapp.main.graceperiod.presentation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.lanvodex.marketsurge.data.pref.ServerPreferences
import com.lanvodex.marketsurge.databinding.DialogGracePeriodBinding
import com.lanvodex.marketsurge.utils.StringUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GracePeriodDialog() : Hilt_GracePeriodDialog() {
    private var _binding: DialogGracePeriodBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel: GracePeriodViewModel by viewModels()

    @Inject
    lateinit var serverPref: ServerPreferences

    companion object {
        fun newInstance() = GracePeriodDialog()
    }

    override fun onStart() {
        super.onStart()
        val d = dialog!!
        d.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, set in onStart once the
            // dialog's window is available.
            setLayout(-1,-2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogGracePeriodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btnUpdate.setOnClickListener {
            // Dismissing first means hideGraceAlert is triggered before the link opens.
            dismiss()
            StringUtils.openLink(requireActivity(), serverPref.getMosaicPath())
        }

    }

    override fun dismiss() {
        super.dismiss()
        viewModel.hideGraceAlert()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Covers teardown that does not pass through this class's dismiss(); after a dismiss()
        // both calls run.
        viewModel.hideGraceAlert()
        _binding = null
    }
}
