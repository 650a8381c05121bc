/*
 * Creates the app-wide singletons for Hilt: four Retrofit services, one named Retrofit and the
 * Room database with its DAO. Each Retrofit is built the same way, from RetrofitHelper's client
 * and converter, and differs only in its base URL. Because each provider is @Singleton, it reads
 * its base URL once, on first injection, so later changes to ServerSettings or ServerPreferences
 * do not reach clients already built.
 */
package com.lanvodex.marketsurge.di

import android.content.Context
import androidx.room.Room
import com.lanvodex.marketsurge.config.ServerSettings
import com.lanvodex.marketsurge.data.MSPythonService
import com.lanvodex.marketsurge.data.MSService
import com.lanvodex.marketsurge.data.MSWebService
import com.lanvodex.marketsurge.data.api.ILoginService
import com.lanvodex.marketsurge.data.api.RetrofitHelper.INSTANCE as RetrofitHelper
import com.lanvodex.marketsurge.data.db.MSDao
import com.lanvodex.marketsurge.data.db.MSDb
import com.lanvodex.marketsurge.data.pref.ServerPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val MY_IBD_HOST = "myIbdHost"

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * Retrofit asks converter factories in the order they were added. The app's converter
     * therefore gets the first chance at each body type, and Gson handles only the types it
     * declines. Swapping the two lines changes parsing for every service.
     */
    @Singleton
    @Provides
    fun provideMSService(): MSService =
        Retrofit
            .Builder()
            .client(RetrofitHelper.getClient())
            .baseUrl(ServerSettings.getServerAddress())
            .addConverterFactory(RetrofitHelper.getMSConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MSService::class.java)

    @Singleton
    @Provides
    fun provideMSPythonService(): MSPythonService =
        Retrofit
            .Builder()
            .client(RetrofitHelper.getClient())
            .baseUrl(ServerSettings.getPythonServerAddress())
            .addConverterFactory(RetrofitHelper.getMSConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MSPythonService::class.java)

    @Singleton
    @Provides
    fun provideMSWebService(): MSWebService =
        Retrofit
            .Builder()
            .client(RetrofitHelper.getClient())
            .baseUrl(ServerSettings.getWebServerAddress())
            .addConverterFactory(RetrofitHelper.getMSConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MSWebService::class.java)


    @Singleton
    @Provides
    fun provideIBDLoginService(): ILoginService =
        Retrofit
            .Builder()
            .client(RetrofitHelper.getClient())
            .baseUrl(ServerSettings.getIBDServerAddress())
            .addConverterFactory(RetrofitHelper.getMSConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ILoginService::class.java)

    /**
     * Returns a bare Retrofit rather than a service, so callers create their own interfaces on it.
     * A base URL not ending in a slash makes Retrofit throw when this is first injected.
     */
    @Singleton
    @Provides
    @Named(MY_IBD_HOST)
    fun provideMyIbdRetrofit(serverPref: ServerPreferences): Retrofit =
        Retrofit
            .Builder()
            .client(RetrofitHelper.getClient())
            .baseUrl(serverPref.myibdUrl)
            .addConverterFactory(RetrofitHelper.getMSConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()


    @Provides
    @Singleton
    fun provideDb(@ApplicationContext app: Context): MSDb {
        // On a version change with no migration path, Room drops and recreates the tables in
        // ms.db. Stored rows are lost instead of the app crashing.
        return Room.databaseBuilder(
            app,
            MSDb::class.java,
            "ms.db"
        ).fallbackToDestructiveMigration().build()
    }

    @Provides
    @Singleton
    fun provideUserDao(db: MSDb): MSDao {
        return db.msDao()
    }


}
