package com.lanvodex.marketsurge.ui.settings.profile.domain.usecase

import com.lanvodex.marketsurge.data.model.UserProfile
import com.lanvodex.marketsurge.ui.settings.profile.domain.repository.ProfileRepository
import javax.inject.Inject

/**
 * Get Profile Data Use Case
 *
 * This use case retrieves the user's profile data from the repository.
 *
 * @property repository The ProfileRepository instance to access profile data.
 */
class GetProfileData @Inject constructor(
    private val repository: ProfileRepository
) {
    /**
     * Invokes the use case to get the user's profile data.
     *
     * @return The user's profile as a UserProfile object, or null if not available.
     */
    operator fun invoke(): UserProfile? {
        // Reads the stored profile on each call, written as getProfileData(). It returns null, not
        // an error, when none has been saved.
        return repository.getProfile()
    }
}
