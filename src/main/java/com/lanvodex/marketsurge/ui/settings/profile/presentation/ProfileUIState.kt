package com.lanvodex.marketsurge.ui.settings.profile.presentation

import com.lanvodex.marketsurge.data.model.UserProfile

/**
 * ProfileUIState
 *
 * Data class representing the UI state for the profile screen.
 * @property userData The user's profile data.
 */
data class ProfileUIState(val userData: UserProfile?)
