/*
 * Hilt module that gives the whole app one shared instance of each network and helper object.
 * Retrofit sends every request through TokenInterceptor and parses JSON with a lenient Gson. Its
 * base URL comes from the skins.server system property when that is set, and otherwise from the
 * built-in host. Each provider is @Singleton, so MainRepository, the managers, Glide's
 * RequestManager and WorkManager are built once per process. Objects that need preferences all
 * receive the PreferencesRepository passed in here.
 */
package com.norlavik.skinsforminecraftpepro.data.di

import android.content.Context
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.norlavik.skinsforminecraftpepro.data.managers.AdsManager
import com.norlavik.skinsforminecraftpepro.data.managers.BackgroundManager
import com.norlavik.skinsforminecraftpepro.data.managers.CheckRus
import com.norlavik.skinsforminecraftpepro.data.managers.DateManager
import com.norlavik.skinsforminecraftpepro.data.managers.FastScrollBlock
import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository
import com.norlavik.skinsforminecraftpepro.data.network.ApiService
import com.norlavik.skinsforminecraftpepro.data.network.TokenInterceptor
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * JVM system property holding a server address (such as http://127.0.0.1:8080) that then serves
     * the API, the skin id list, the previews and the instruction pages in place of the app's hosts.
     */
    const val SERVER_SETTING = "skins.server"

    /** The address the setting gives, or else [ownHost]. */
    fun serverOr(ownHost: String): String = System.getProperty(SERVER_SETTING) ?: ownHost

    @Provides
    @Singleton
    fun provideRetrofitClient(
        tokenInterceptor: TokenInterceptor
    ): Retrofit {
        // Lenient parsing lets Gson accept slightly malformed JSON, such as unquoted names,
        // instead of failing.
        val gson = GsonBuilder()
            .setLenient()
            .create()

        // The interceptor runs as an application interceptor on every call. Reads and connects
        // give up after 8 seconds, and the write timeout keeps OkHttp's default.
        val client = OkHttpClient.Builder()
            .addInterceptor(tokenInterceptor)
            .readTimeout(8, TimeUnit.SECONDS)
            .connectTimeout(8, TimeUnit.SECONDS)
            .build()

        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(serverOr("https://api.app-backend.example") + "/")
            .client(client)
            .build()
    }

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService {
        // Retrofit builds a proxy that implements ApiService from its annotations. Being a
        // singleton, one proxy serves every caller.
        return retrofit.create(ApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideMainRepository(
        apiService: ApiService,
        preferencesRepository: PreferencesRepository
    ): MainRepository {
        return MainRepository(apiService, preferencesRepository)
    }

    @Provides
    @Singleton
    fun provideDateManagerInstance(
        @ApplicationContext context: Context
    ): DateManager {
        return DateManager(context)
    }

    @Provides
    @Singleton
    fun provideAdsManagerInstance(
        preferencesRepository: PreferencesRepository
    ): AdsManager {
        return AdsManager(preferencesRepository)
    }

    @Provides
    @Singleton
    fun provideFastScrollBlock(): FastScrollBlock {
        return FastScrollBlock()
    }

    /**
     * BackgroundManager gets the same Glide, WorkManager and preferences instances that the
     * providers in this module hand to everyone else.
     */
    @Provides
    @Singleton
    fun provideBackgroundManagerInstance(
        @ApplicationContext context: Context,
        preferencesRepository: PreferencesRepository,
        workManager: WorkManager,
        glide: RequestManager
    ): BackgroundManager {
        return BackgroundManager(
            context = context,
            preferencesRepository = preferencesRepository,
            workManager = workManager,
            glide = glide
        )
    }

    @Provides
    @Singleton
    fun provideGlideInstance(@ApplicationContext context: Context): RequestManager {
        // Because this is bound to the application context, the RequestManager follows the app's
        // lifetime and is not paused or cleared with any activity.
        return Glide.with(context)
    }

    @Provides
    @Singleton
    fun getWorkManagerInstance(@ApplicationContext context: Context): WorkManager {
        // Returns the process-wide WorkManager.
        return WorkManager.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideCheckRus(): CheckRus {
        return CheckRus()
    }

    @Provides
    @Singleton
    fun provideTokenInterceptor(
        preferencesRepository: PreferencesRepository
    ): TokenInterceptor {
        return TokenInterceptor(preferencesRepository)
    }
}
