/*
 * Wraps AppModule.provideApplication as a Factory: get() takes the AppController from its provider
 * and returns it typed as Context. It keeps no result, so every call runs the module method again.
 */
package com.caldanex.milka.di.module;

import android.content.Context;

import com.caldanex.milka.AppController;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides the AppController as the application Context.
 */
public final class AppModule_ProvideApplicationFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<AppController> applicationProvider;

  public AppModule_ProvideApplicationFactory(
      AppModule module, Provider<AppController> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The provider is read on each call rather than once at construction.
    return module.provideApplication(applicationProvider.get());
  }

  public static AppModule_ProvideApplicationFactory create(
      AppModule module, Provider<AppController> applicationProvider) {
    // create is a static equivalent of the constructor.
    return new AppModule_ProvideApplicationFactory(module, applicationProvider);
  }
}
