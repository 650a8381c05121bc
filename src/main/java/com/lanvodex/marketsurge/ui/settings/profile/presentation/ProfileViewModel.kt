/*
 * Loads the stored profile once, when the view model is built, through GetProfileData. It exposes
 * the result as a read-only StateFlow of ProfileUIState.
 */
package com.lanvodex.marketsurge.ui.settings.profile.presentation

import androidx.lifecycle.ViewModel
import com.lanvodex.marketsurge.ui.settings.profile.domain.usecase.GetProfileData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val getProfileData : GetProfileData
) : ViewModel() {

    /**
     * The state starts with null userData, so collectors get a value before loading. It stays null
     * if no profile is stored.
     */
    private val _uiState = MutableStateFlow(ProfileUIState(null))
    val uiState: StateFlow<ProfileUIState> = _uiState.asStateFlow()

    init {
        getUserData()
    }

    private fun getUserData() {
        // The lookup runs synchronously on the thread that creates the view model.
        _uiState.value = _uiState.value.copy(userData = getProfileData())
    }
}
