/*
 * Factory that asks its provider for a Retrofit and returns the RequestInterface implementation
 * Retrofit creates from it.
 */
package com.caldanex.milka.di.module;

import com.caldanex.milka.data.remote.RequestInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Provides the RequestInterface that Retrofit creates.
 */
public final class NetworkModule_ProvideRequestInterfaceFactory
    implements Factory<RequestInterface> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRequestInterfaceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RequestInterface get() {
    // retrofit.create builds a dynamic proxy each time, so uncached calls return distinct
    // RequestInterface objects sharing whatever Retrofit the provider gives.
    return module.provideRequestInterface(retrofitProvider.get());
  }

  public static NetworkModule_ProvideRequestInterfaceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRequestInterfaceFactory(module, retrofitProvider);
  }
}
