/*
 * Factory whose get() returns module.provideGson(); that method constructs a new Gson, so every
 * call here yields a separate instance.
 */
package com.caldanex.milka.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;

/**
 * Provides the Gson used by Retrofit's converter.
 */
public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideGsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return module.provideGson();
  }

  /**
   * Static equivalent of the constructor.
   */
  public static NetworkModule_ProvideGsonFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGsonFactory(module);
  }
}
