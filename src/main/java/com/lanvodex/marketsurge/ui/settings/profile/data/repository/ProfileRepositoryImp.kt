package com.lanvodex.marketsurge.ui.settings.profile.data.repository

import com.lanvodex.marketsurge.data.model.UserProfile
import com.lanvodex.marketsurge.ui.settings.profile.data.datasource.ProfileLocalDataSource
import com.lanvodex.marketsurge.ui.settings.profile.domain.repository.ProfileRepository
import javax.inject.Inject

/**
 * Profile Repository Implementation
 *
 * This class is responsible for implementing the ProfileRepository interface
 * and providing profile data from a data source.
 *
 * @property localDataSource The ProfileLocalDataSource instance to access local data sources.
 */
class ProfileRepositoryImp @Inject constructor(
    private val localDataSource: ProfileLocalDataSource
) : ProfileRepository {
    /**
     * Retrieves the user profile from local data source.
     *
     * @return The UserProfile object if available, otherwise null.
     */
    override fun getProfile(): UserProfile? {
        // Passes straight through to the local source. A null from AppSettings reaches the use
        // case unchanged, and each call reads the settings again.
        return localDataSource.getProfile()
    }
}
