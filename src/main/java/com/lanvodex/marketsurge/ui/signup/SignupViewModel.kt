/*
 * Checks the sign-up form locally and calls RegisterUseCase only when every check passes,
 * mirroring the results into uiSignup. A failed check emits an Error holding only a string
 * resource. Registration emits Loading first, then Success, or an Error carrying the use case's
 * message.
 */
package com.lanvodex.marketsurge.ui.signup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.data.model.ResourceData
import com.lanvodex.marketsurge.usecases.RegisterUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SignupViewModel @Inject constructor(private val registerUseCase: RegisterUseCase) :
    ViewModel() {

    /**
     * Null until the first validationData call, so observers can tell that no attempt has been
     * made yet.
     */
    private val _uiSignup = MutableStateFlow<SignUpUiModel?>(null)
    val uiSignup: StateFlow<SignUpUiModel?> = _uiSignup

    fun validationData(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        confirmPassword: String,
        termsAreChecked: Boolean,
    ) {
        // Checks run in order and the first match wins. An empty firstName with unchecked terms
        // yields only firstName_missing_error, and a password mismatch is reported only once every
        // field is filled and the terms are checked. The email is tested only for emptiness.
        val errorStringRes = when {
            firstName.isEmpty() -> {
                R.string.firstName_missing_error
            }
            lastName.isEmpty() -> {
                R.string.lastName_missing_error
            }
            email.isEmpty() -> {
                R.string.emailId_invalid_error
            }
            password.isEmpty() -> {
                R.string.password_invalid_error
            }
            confirmPassword.isEmpty() -> {
                R.string.confirm_password_error
            }
            !termsAreChecked -> {
                R.string.accept_terms_of_use_error
            }
            password != confirmPassword -> {
                R.string.password_does_not_match
            }
            else -> null
        }
        errorStringRes?.let {
            _uiSignup.value = SignUpUiModel.Error(stringRes = it)
        } ?: run {
            requestRegister(firstName, lastName, email, password)
        }
    }

    private fun requestRegister(
        firstName: String,
        lastName: String,
        email: String,
        password: String
    ) {
        // Set before the coroutine starts, so observers see Loading right away.
        _uiSignup.value = SignUpUiModel.Loading
        viewModelScope.launch {
            // Emissions that are neither Success nor Failed leave the state unchanged, so Loading
            // stays until one of those two arrives.
            registerUseCase(firstName, lastName, email, password).collect {
                if (it is ResourceData.Success) {
                    _uiSignup.value = SignUpUiModel.Success(email = email, password)
                } else if (it is ResourceData.Failed) {
                    _uiSignup.value = SignUpUiModel.Error(message = it.message)
                }
            }
        }
    }
}
