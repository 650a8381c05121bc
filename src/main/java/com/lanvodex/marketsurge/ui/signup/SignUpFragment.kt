/*
 * Runs the sign-up form: the sign-up button is enabled only while all five text fields are
 * non-blank and the terms checkbox is selected, and a click sends the field values to
 * SignupViewModel for checking. The view model's uiSignup flow drives updateUi. Loading starts the
 * progress display, Error stops it and shows an alert through progressHandler, and Success logs in
 * through loginClient with the email and password it returns. loginClient's callback points at
 * loginDelegate only while the view exists; it is set in onViewCreated and cleared in
 * onDestroyView along with the binding. The result of an activity started through activityLauncher
 * either fetches a login cookie or resets the app settings.
 */
package com.lanvodex.marketsurge.ui.signup

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.config.AppSettings.INSTANCE as AppSettings
import com.lanvodex.marketsurge.config.oneid.LoginClient
import com.lanvodex.marketsurge.databinding.FragmentSignupBinding
import com.lanvodex.marketsurge.ui.BaseFragment
import com.lanvodex.marketsurge.ui.login.ILoginHandler
import com.lanvodex.marketsurge.ui.login.IProgressHandler
import com.lanvodex.marketsurge.ui.login.LoginIBDDelegate
import com.lanvodex.marketsurge.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment() {

  /**
   * Its loginCallback is set to loginDelegate for the life of the view.
   */
  @Inject
  lateinit var loginClient: LoginClient

  /**
   * Gets this fragment in onCreateView and acts both as the login callback and as the callback for
   * the cookie request.
   */
  @Inject
  lateinit var loginDelegate: LoginIBDDelegate

  private var _binding: FragmentSignupBinding? = null

  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
   */
  private val binding get() = _binding!!
  private val signupViewModel: SignupViewModel by viewModels()

  /**
   * Filled in by newInstance; every call goes through ?., so a null handler silently drops the
   * request.
   */
  var loginHandler: ILoginHandler? = null
  var progressHandler: IProgressHandler? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    _binding = FragmentSignupBinding.inflate(inflater, container, false)

    // Registers this fragment with the delegate before any listener can trigger a login.
    loginDelegate.onFragment(this)

    setClickableTOUString()
    // Runs once on the freshly inflated, empty form, so the button starts disabled.
    validateSignUpButton()

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    Utils.addPhoneLinks(
      getString(R.string.login_problems_help),
      getString(R.string.help_us_number),
      getString(R.string.help_internal_number),
      getString(R.string.help_email),
      binding.lyHelp.signHelp
    )

    // Both toggles start hidden when the confirm-password field is empty, as on a fresh form.
    binding.confirmPswdHideViewBtn.visibility = if (binding.signupConfirmPasswordTxt.text.isNotEmpty()) View.VISIBLE else View.GONE
    binding.pswdHideViewBtn.visibility = if (binding.signupConfirmPasswordTxt.text.isNotEmpty()) View.VISIBLE else View.GONE

    // Each of the five text watchers reruns the button check on every edit, so the button state
    // follows the fields keystroke by keystroke.
    binding.signupFirstNameTxt.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
      override fun afterTextChanged(s: Editable) {}
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        validateSignUpButton() //Disable / enable Sign up button.
      }
    })
    binding.signupLastNameTxt.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
      override fun afterTextChanged(s: Editable) {}
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        validateSignUpButton() //Disable / enable Sign up button.
      }
    })
    binding.signupEmailTxt.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
      override fun afterTextChanged(s: Editable) {}
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        validateSignUpButton() //Disable / enable Sign up button.
      }
    })
    binding.signupPasswordTxt.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
      override fun afterTextChanged(s: Editable) {}
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        validateSignUpButton() //Disable / enable Sign up button.
      }
    })
    binding.signupConfirmPasswordTxt.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
      override fun afterTextChanged(s: Editable) {}
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        validateSignUpButton() //Disable / enable Sign up button.
      }
    })
    // The box's selected flag is flipped by hand on each click, and that flag is what
    // validateSignUpButton and onSignUp read.
    binding.signupTouCheckbox.setOnClickListener {
      binding.signupTouCheckbox.isSelected = !binding.signupTouCheckbox.isSelected
      validateSignUpButton() //Disable / enable Sign up button.
    }

    // The toggle shows only while the field has focus and holds text; for example, focusing a
    // field containing "abc" gives VISIBLE, and leaving it gives GONE.
    binding.signupPasswordTxt.setOnFocusChangeListener { _, hasFocus ->
      binding.pswdHideViewBtn.visibility = if (hasFocus && binding.signupPasswordTxt.text.isNotEmpty()) View.VISIBLE else View.GONE
    }
    binding.signupConfirmPasswordTxt.setOnFocusChangeListener { _, hasFocus ->
      binding.confirmPswdHideViewBtn.visibility = if (hasFocus && binding.signupConfirmPasswordTxt.text.isNotEmpty()) View.VISIBLE else View.GONE
    }
    binding.signinHereText.setOnClickListener { loginHandler?.onLoginRequested() }
    binding.pswdHideViewBtn.setOnClickListener {
      // The current label decides the direction: "View" switches to a visible-password input type
      // and relabels the button with the hide string, and anything else restores the masked
      // text|password type.
      if (binding.pswdHideViewBtn.text.toString() == "View") {
        binding.pswdHideViewBtn.text = resources.getText(R.string.hide)
        binding.signupPasswordTxt.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
      } else {
        binding.pswdHideViewBtn.text = resources.getText(R.string.view)
        binding.signupPasswordTxt.inputType =
          (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
      }
      // Moves the cursor back to the end of the text after the input type changes.
      binding.signupPasswordTxt.setSelection(binding.signupPasswordTxt.text.length)
    }
    binding.confirmPswdHideViewBtn.setOnClickListener {
      // Same toggle as for the password field, applied to the confirm field.
      if (binding.confirmPswdHideViewBtn.text.toString() == "View") {
        binding.confirmPswdHideViewBtn.text = resources.getText(R.string.hide)
        binding.signupConfirmPasswordTxt.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
      } else {
        binding.confirmPswdHideViewBtn.text = resources.getText(R.string.view)
        binding.signupConfirmPasswordTxt.inputType =
          (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
      }
      binding.signupConfirmPasswordTxt.setSelection(binding.signupConfirmPasswordTxt.text.length)
    }
    binding.signupButton.setOnClickListener { onSignUp() }

    // Collects only while the view lifecycle is at least STARTED; collectLatest cancels an
    // unfinished updateUi when a newer state arrives.
    viewLifecycleOwner.lifecycleScope.launch {
      signupViewModel.uiSignup
        .flowWithLifecycle(viewLifecycleOwner.lifecycle)
        .collectLatest { updateUi(it) }
    }

    loginClient.loginCallback = loginDelegate
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
    // Drops the callback so loginClient holds no reference to the delegate once the view is gone.
    loginClient.loginCallback = null
  }

  private fun onSignUp() {
    binding.signupFirstNameTxt.clearFocus()
    binding.signupLastNameTxt.clearFocus()
    // Passes the raw text and the checkbox flag to the view model; it decides whether the input is
    // valid and emits the resulting state.
    signupViewModel.validationData(
      binding.signupFirstNameTxt.text.toString(),
      binding.signupLastNameTxt.text.toString(),
      binding.signupEmailTxt.text.toString(),
      binding.signupPasswordTxt.text.toString(),
      binding.signupConfirmPasswordTxt.text.toString(),
      binding.signupTouCheckbox.isSelected
    )
  }

  private fun updateUi(uiState: SignUpUiModel?) {
    // Success does not stop the loading display here; the outcome of the login arrives through
    // loginClient's callback instead.
    when (uiState) {
      is SignUpUiModel.Success -> loginClient.logInWithPassword(uiState.email, uiState.password)
      is SignUpUiModel.Error -> {
        stopLoading()
        // Message text wins, then stringRes, then register_fail; with both null the alert shows
        // register_fail.
        progressHandler?.showAlert(uiState.message ?: getString(uiState.stringRes ?: R.string.register_fail))
      }
      is SignUpUiModel.Loading -> startLoading()
      null -> { /*no-op*/ }
    }
  }

  /* Sign up button will be enabled once all the detail is entered by user. */
  private fun validateSignUpButton() {
    // isBlank treats whitespace-only input as empty, so a first name of "  " keeps the button
    // disabled.
    binding.signupButton.isEnabled = !((binding.signupFirstNameTxt.text.isBlank()) ||
      (binding.signupLastNameTxt.text.isBlank()) ||
      (binding.signupEmailTxt.text.isBlank()) ||
      (binding.signupPasswordTxt.text.isBlank()) ||
      (binding.signupConfirmPasswordTxt.text.isBlank()) ||
      (!binding.signupTouCheckbox.isSelected))
  }

  /* Show underlined, clickable Terms of Use and Privacy Policy links. */
  private fun setClickableTOUString() {
    // Each span is placed by finding the phrase in the resource string; 12 and 14 are the lengths
    // of "Terms of Use" and "Privacy Policy".
    val text = resources.getString(R.string.signup_tou_pp_text)
    val spanText = SpannableString(text)
    val start = text.indexOf("Terms of Use")
    spanText.setSpan(object : ClickableSpan() {
      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Overrides the default link look with underlined, normal-weight, black text.
        ds.isUnderlineText = true
        ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        ds.color = ContextCompat.getColor(context!!, R.color.login_black_text_color)
      }

      override fun onClick(widget: View) {
        // Opens the terms link in whatever app handles ACTION_VIEW for that URI.
        val url = resources.getString(R.string.tofu_link)
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
      }
    }, start, start + 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    val startPP = text.indexOf("Privacy Policy")
    spanText.setSpan(object : ClickableSpan() {
      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        ds.color = ContextCompat.getColor(context!!, R.color.login_black_text_color)
      }

      override fun onClick(widget: View) {
        val url = resources.getString(R.string.privacy_policy_link)
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
      }
    }, startPP, startPP + 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    binding.touText.text = spanText
    // Without LinkMovementMethod, the TextView does not deliver taps to the ClickableSpans.
    binding.touText.movementMethod = LinkMovementMethod.getInstance()
    binding.touText.setTextIsSelectable(false)
  }

  companion object {
    /**
     * Handlers are set as plain properties next to an empty arguments bundle.
     */
    fun newInstance(authHandler: ILoginHandler?, iProgressHandler: IProgressHandler?) =
      SignUpFragment().apply {
        arguments = Bundle()
        loginHandler = authHandler
        progressHandler = iProgressHandler
      }
  }

  /**
   * Registered in a property initializer, because registerForActivityResult must be called before
   * the fragment is created.
   */
  val activityLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      handleActivityResult(result)
    }

  private fun handleActivityResult(result: ActivityResult) {
    // RESULT_OK shows progress and requests the login cookie, with loginDelegate receiving the
    // reply; any other result code resets the app settings and reports sign-up as completed.
    if (result.resultCode == Activity.RESULT_OK) {
      startLoading()
      loginClient.getLoginCookieByOneID(true, loginDelegate)
    } else {
      AppSettings.resetApp()
      loginHandler?.onSignUpCompleted()
    }
  }
}
