/*
 * OkHttp interceptor that adds an Authorization header with the saved API key to every outgoing
 * request. OkHttp requests are immutable, so the header goes on a rebuilt copy, and that copy is
 * what continues down the chain.
 */
package com.norlavik.skinsforminecraftpepro.data.network

import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Singleton
class TokenInterceptor @Inject constructor(
    private val preferencesRepository: PreferencesRepository
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val newRequest: Request = originalRequest.newBuilder()
            .addHeader("Authorization", preferencesRepository.savedApiKey)
            .build()
        return chain.proceed(newRequest)
    }
}
