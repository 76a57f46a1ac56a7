/*
 * Factory whose get() calls NetworkModule.provideBaseUrl(), so each uncached call reads the
 * milka.base_url system property again.
 */
package com.caldanex.milka.di.module;

import dagger.internal.Factory;

/**
 * Provides the base URL that Retrofit is built with.
 */
public final class NetworkModule_ProvideBaseUrlFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideBaseUrlFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // No provider dependencies: the value comes from the module alone.
    return module.provideBaseUrl();
  }

  public static NetworkModule_ProvideBaseUrlFactory create(NetworkModule module) {
    return new NetworkModule_ProvideBaseUrlFactory(module);
  }
}
