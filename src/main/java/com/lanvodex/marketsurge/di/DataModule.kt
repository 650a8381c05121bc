/*
 * Binds each repository interface used by the use cases to its implementation, passing in the
 * singleton Retrofit services from AppModule. None of these providers is scoped, so each injection
 * point gets a new repository object wrapped around the same shared services. Registration is
 * built in two steps: ILoginService feeds RegisterDataSource, which in turn feeds
 * RegisterRepository. Dagger resolves that chain whatever order the methods appear in.
 */
package com.lanvodex.marketsurge.di

import com.lanvodex.marketsurge.data.MSService
import com.lanvodex.marketsurge.data.MSWebService
import com.lanvodex.marketsurge.data.api.ILoginService
import com.lanvodex.marketsurge.data.datasource.RegisterDataSource
import com.lanvodex.marketsurge.data.datasource.RegisterDataSourceImpl
import com.lanvodex.marketsurge.data.repository.ChartRepositoryImpl
import com.lanvodex.marketsurge.data.repository.InstrumentListRepositoryImpl
import com.lanvodex.marketsurge.data.repository.ListExplorerRepositoryImpl
import com.lanvodex.marketsurge.data.repository.OwnShipRepositoryImpl
import com.lanvodex.marketsurge.data.repository.RegisterRepositoryImpl
import com.lanvodex.marketsurge.data.repository.StockIdeasRepositoryImpl
import com.lanvodex.marketsurge.usecases.repository.ChartRepository
import com.lanvodex.marketsurge.usecases.repository.InstrumentListRepository
import com.lanvodex.marketsurge.usecases.repository.ListExplorerRepository
import com.lanvodex.marketsurge.usecases.repository.OwnShipRepository
import com.lanvodex.marketsurge.usecases.repository.RegisterRepository
import com.lanvodex.marketsurge.usecases.repository.StockIdeasRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Provides the repositories and the register data source.
 */
@Module
@InstallIn(SingletonComponent::class)
class DataModule {

    @Provides
    fun providesInstrumentListRepository(
        msService: MSService
    ) : InstrumentListRepository {
        return InstrumentListRepositoryImpl(msService)
    }

    /**
     * The only repository here that needs both MSService and MSWebService. These are two
     * separately configured Retrofit services, each with its own base URL setting.
     */
    @Provides
    fun provideOwnShipRepository(
        service: MSService,
        msWebService: MSWebService
    ): OwnShipRepository {
        return OwnShipRepositoryImpl(service, msWebService)
    }

    /**
     * The stock ideas, list explorer and chart repositories all share the single MSWebService
     * instance.
     */
    @Provides
    fun provideStockIdeasRepository(msWebService: MSWebService): StockIdeasRepository {
        return StockIdeasRepositoryImpl(msWebService)
    }

    @Provides
    fun provideListExplorerRepository(msWebService: MSWebService): ListExplorerRepository {
        return ListExplorerRepositoryImpl(msWebService)
    }

    @Provides
    fun provideChartRepository(msWebService: MSWebService): ChartRepository {
        return ChartRepositoryImpl(msWebService)
    }

    @Provides
    fun registerRepositoryProvider(datasource: RegisterDataSource): RegisterRepository {
        return RegisterRepositoryImpl(datasource)
    }

    /**
     * Supplies the RegisterDataSource used by registerRepositoryProvider above. It is built on the
     * login service, whose base URL comes from the IBD server address.
     */
    @Provides
    fun registerDataSourceProvider(service: ILoginService): RegisterDataSource {
        return RegisterDataSourceImpl(service)
    }


}
