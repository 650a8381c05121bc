package com.lanvodex.marketsurge.ui.settings.profile.data.datasource

import com.lanvodex.marketsurge.config.AppSettings
import com.lanvodex.marketsurge.data.model.UserProfile
import javax.inject.Inject

/**
 * Profile Data Source
 *
 * This class is responsible for providing profile data from local sources.
 *
 * @property appSettings The AppSettings instance the profile is read from.
 */
class ProfileLocalDataSource @Inject constructor(private val appSettings: AppSettings) {
    /**
     * Retrieves the user profile from AppSettings.
     *
     * @return The UserProfile object if available, otherwise null.
     */
    fun getProfile(): UserProfile? {
        // Returns null when no profile has been stored. This class adds no default, so callers
        // must handle a missing profile.
        return appSettings.getLastUserProfile()
    }
}
