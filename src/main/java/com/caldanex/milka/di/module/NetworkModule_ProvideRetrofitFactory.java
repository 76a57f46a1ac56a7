/*
 * Factory that gathers the base URL, Gson and OkHttpClient from three providers and hands them to
 * NetworkModule.provideRetrofit, which adds the Gson converter and the RxJava2 call adapter.
 */
package com.caldanex.milka.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Provides Retrofit built from the base URL, Gson and the client.
 */
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitFactory(
      NetworkModule module,
      Provider<String> baseUrlProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are read in parameter order, base URL first; a base URL whose path lacks a
    // trailing "/" makes the Retrofit builder throw, and each call builds a new Retrofit.
    return module.provideRetrofit(
        baseUrlProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  /**
   * Static equivalent of the four-argument constructor.
   */
  public static NetworkModule_ProvideRetrofitFactory create(
      NetworkModule module,
      Provider<String> baseUrlProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(
        module, baseUrlProvider, gsonProvider, okHttpClientProvider);
  }
}
