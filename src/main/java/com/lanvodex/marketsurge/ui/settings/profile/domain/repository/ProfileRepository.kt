package com.lanvodex.marketsurge.ui.settings.profile.domain.repository

import com.lanvodex.marketsurge.data.model.UserProfile

/**
 * Profile Repository Interface
 *
 * This interface defines the contract for the ProfileRepository.
 * It is responsible for providing access to user profile data.
 */
interface ProfileRepository {
    /**
     * Retrieves the user's profile data.
     *
     * @return The user's profile as a UserProfile object, null if not available.
     */
    fun getProfile(): UserProfile?
}
