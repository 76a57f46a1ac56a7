/*
 * Builds the HTTP stack as a chain of bindings: the base URL, a Gson and an OkHttpClient backed by
 * a disk cache feed one Retrofit, which creates the RequestInterface implementation. The cache
 * needs a Context binding, which AppModule provides.
 */
package com.caldanex.milka.di.module

import android.content.Context

import com.caldanex.milka.data.remote.RequestInterface
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Network bindings: base URL, Gson, the OkHttp cache and client, Retrofit and RequestInterface.
 */
@Module
class NetworkModule {
    @Provides
    @Singleton
    fun provideBaseUrl(): String = baseUrl()

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun provideOkHttpCache(context: Context): Cache = Cache(context.cacheDir, 10L * 1024 * 1024)

    @Provides
    @Singleton
    fun provideOkHttpClient(cache: Cache): OkHttpClient = OkHttpClient.Builder().cache(cache).build()

    @Provides
    @Singleton
    fun provideRetrofit(baseUrl: String, gson: Gson, okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()

    @Provides
    @Singleton
    fun provideRequestInterface(retrofit: Retrofit): RequestInterface =
        retrofit.create(RequestInterface::class.java)

    companion object {
        /**
         * The backend's base URL, ending in "/": the system property milka.base_url, else the
         * backend stand-in on this machine.
         */
        @JvmStatic
        fun baseUrl(): String = System.getProperty("milka.base_url") ?: "http://127.0.0.1:8089/"
    }
}
