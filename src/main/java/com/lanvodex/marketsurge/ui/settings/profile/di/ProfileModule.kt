package com.lanvodex.marketsurge.ui.settings.profile.di

import com.lanvodex.marketsurge.config.AppSettings.INSTANCE as AppSettings
import com.lanvodex.marketsurge.ui.settings.profile.data.datasource.ProfileLocalDataSource
import com.lanvodex.marketsurge.ui.settings.profile.data.repository.ProfileRepositoryImp
import com.lanvodex.marketsurge.ui.settings.profile.domain.repository.ProfileRepository
import com.lanvodex.marketsurge.ui.settings.profile.domain.usecase.GetProfileData
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Profile Module
 *
 * This module is responsible for providing the necessary dependencies for the Profile feature.
 */
@Module
class ProfileModule {

    /**
     * Provides an instance of ProfileLocalDataSource.
     *
     * @return An instance of ProfileLocalDataSource.
     */
    @Provides
    fun profileLocalDataSourceProvider(): ProfileLocalDataSource {
        // The AppSettings object itself is passed, so every data source built here reads the same
        // shared settings.
        return ProfileLocalDataSource(AppSettings)
    }

    /**
     * Provides an instance of ProfileRepository.
     *
     * @param profileLocalDataSource The data source to be injected into the repository.
     * @return An instance of ProfileRepository.
     */
    @Provides
    fun profileRepositoryProvider(profileLocalDataSource: ProfileLocalDataSource):ProfileRepository {
        return ProfileRepositoryImp(profileLocalDataSource)
    }

    /**
     * Provides a singleton instance of GetProfileData use case.
     *
     * @param repository The ProfileRepository instance to provide profile data.
     * @return An instance of GetProfileData use case.
     */
    @Provides
    @Singleton
    fun getProfileData(repository: ProfileRepository): GetProfileData {
        // Only this use case is a singleton. The repository and data source are unscoped, so the
        // singleton keeps whichever pair it received when it was first built.
        return GetProfileData(repository)
    }
}
