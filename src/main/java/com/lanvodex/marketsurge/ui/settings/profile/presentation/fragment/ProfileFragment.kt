/*
 * Shows the signed-in user's name and email and offers a way into account deletion. onCreateView
 * inflates the binding, and onViewCreated then sets up the tappable description text and the
 * delete button and starts copying ProfileViewModel's uiState into the name and email views. The
 * binding exists only between onCreateView and onDestroyView. Delete clicks go through the
 * navigation graph and reach the ProfileFragmentInteraction given to setInteraction only when
 * navigation throws.
 */
package com.lanvodex.marketsurge.ui.settings.profile.presentation.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.databinding.ProfileFragmentBinding
import com.lanvodex.marketsurge.ui.settings.profile.presentation.ProfileViewModel
import com.lanvodex.marketsurge.utils.extensions.openPhoneDial
import com.lanvodex.marketsurge.utils.extensions.toSpannableLink
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    private var _binding: ProfileFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    private var interaction: ProfileFragmentInteraction? = null

    /**
     * Created on first use and scoped to this fragment through ViewModelProvider(this).
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[ProfileViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProfileFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        initFlows()
    }

    private fun initUI() = with(binding) {
        val highlightColor = requireActivity().getColor(R.color.colorPrimaryDark)
        // This substring is both the part of wholeString made into a link and the value passed to
        // openPhoneDial when that link is tapped.
        val errorMessage = getString(R.string.my_profile_delete_account_description_phone)
        val wholeString = getString(R.string.my_profile_delete_account_description)
        val spannableString = wholeString.toSpannableLink(errorMessage, highlightColor) {
            requireActivity().openPhoneDial(errorMessage)
        }

        // Without LinkMovementMethod the TextView would not pass taps on to the clickable span.
        accountDescriptionTextview.movementMethod = LinkMovementMethod.getInstance()
        accountDescriptionTextview.setText(spannableString, TextView.BufferType.SPANNABLE)

        accountDeleteButton.setOnClickListener { navigateToDeleteAccount() }
    }

    private fun navigateToDeleteAccount() {
        // When navigation throws, the stack trace is printed and the click goes to interaction
        // instead; if no interaction was set, nothing more happens.
        try {
            findNavController().navigate(R.id.action_nav_to_delete_account)
        } catch (ex: Exception) {
            ex.printStackTrace()
            interaction?.onClickDeleteAccount()
        }
    }

    private fun initFlows() {

        lifecycleScope.launch {
            // Collects only while the lifecycle is at least STARTED, cancels when it drops below
            // that, and restarts on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    // StringBuilder appends a null as the text "null", so a missing userData shows
                    // "null null", and firstName "Ana" with a null lastName shows "Ana null".
                    binding.accountNameTextview.text = StringBuilder().append(it.userData?.firstName)
                        .append(" ").append(it.userData?.lastName).toString()
                    binding.accountEmailTextview.text = it.userData?.email
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun setInteraction(profileFragmentInteraction: ProfileFragmentInteraction) {
        this.interaction = profileFragmentInteraction
    }
}
