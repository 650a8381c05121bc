/*
 * Wires the grace period feature from the MyIBD Retrofit up to the use cases. The service feeds a
 * remote data source, which is paired with a SharedPreferences-backed local source to build the
 * repository that each use case takes. The data sources and the repository are unscoped, so every
 * injection builds new ones. Each singleton use case therefore keeps the repository object it was
 * first given, and the three may hold different repository objects over the same stored day.
 */
package com.lanvodex.ibdapp.main.graceperiod.di

import android.app.Application
import com.lanvodex.ibdapp.main.graceperiod.data.datasource.GracePeriodLocalDataSource
import com.lanvodex.ibdapp.main.graceperiod.data.datasource.GracePeriodRemoteDataSource
import com.lanvodex.ibdapp.main.graceperiod.data.datasource.GracePeriodService
import com.lanvodex.ibdapp.main.graceperiod.data.repository.GracePeriodRepositoryImp
import com.lanvodex.ibdapp.main.graceperiod.domain.repository.GracePeriodRepository
import com.lanvodex.ibdapp.main.graceperiod.domain.usecase.CheckGracePeriodAvailability
import com.lanvodex.ibdapp.main.graceperiod.domain.usecase.GetGracePeriod
import com.lanvodex.ibdapp.main.graceperiod.domain.usecase.SetGracePeriodLastDateShowed
import com.lanvodex.marketsurge.di.MY_IBD_HOST
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Provides the grace period feature: the service on the MyIBD Retrofit, its data sources, the
 * repository and the three use cases. The service and the use cases are singletons.
 */
@Module
class GracePeriodModule {

    @Provides
    @Singleton
    fun gracePeriodServiceProvider(@Named(MY_IBD_HOST) retrofit: Retrofit): GracePeriodService {
        // Retrofit builds the implementation from the interface's annotations. Being scoped, it is
        // created once and then shared by every remote data source.
        return retrofit.create(GracePeriodService::class.java)
    }

    @Provides
    fun gracePeriodRemoteDataSourceProvider(service: GracePeriodService): GracePeriodRemoteDataSource {
        // Unscoped: a new thin wrapper each time one is injected, all over the single service.
        return GracePeriodRemoteDataSource(service)
    }

    @Provides
    fun gracePeriodLocalDataSourceProvider(application: Application): GracePeriodLocalDataSource {
        // Every instance opens the preferences file by the same name, so separate instances read
        // and write one stored day.
        return GracePeriodLocalDataSource(application)
    }

    @Provides
    fun gracePeriodRepositoryProvider(
        remoteDataSource: GracePeriodRemoteDataSource,
        localDataSource: GracePeriodLocalDataSource
    ): GracePeriodRepository {
        // Bound to the interface so the use cases depend only on GracePeriodRepository, not on the
        // data sources.
        return GracePeriodRepositoryImp(remoteDataSource, localDataSource)
    }

    @Provides
    @Singleton
    fun getGracePeriodProvider(repository: GracePeriodRepository): GetGracePeriod {
        // Built once with the repository resolved at that moment; later repository instances never
        // reach it.
        return GetGracePeriod(repository)
    }

    @Provides
    @Singleton
    fun checkGracePeriodProvider(repository: GracePeriodRepository): CheckGracePeriodAvailability {
        return CheckGracePeriodAvailability(repository)
    }

    @Provides
    @Singleton
    fun setGracePeriodLastDateShowedProvider(repository: GracePeriodRepository): SetGracePeriodLastDateShowed {
        return SetGracePeriodLastDateShowed(repository)
    }
}
