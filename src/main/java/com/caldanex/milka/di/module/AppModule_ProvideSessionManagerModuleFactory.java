/*
 * Wraps AppModule.provideSessionManagerModule as a Factory: each get() asks the Context provider
 * for a Context and passes it to the module method.
 */
package com.caldanex.milka.di.module;

import android.content.Context;

import com.caldanex.milka.data.local.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides the SessionManager built on the Context's "SharedPref" preferences.
 */
public final class AppModule_ProvideSessionManagerModuleFactory implements Factory<SessionManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSessionManagerModuleFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionManager get() {
    // No caching happens here, so each call constructs a new SessionManager over
    // getSharedPreferences("SharedPref", MODE_PRIVATE) of whatever Context the provider returns.
    return module.provideSessionManagerModule(contextProvider.get());
  }

  public static AppModule_ProvideSessionManagerModuleFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideSessionManagerModuleFactory(module, contextProvider);
  }
}
