/*
 * Dagger module that only attaches the subcomponent injecting SplashActivity, with no bindings of
 * its own.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.splash.SplashActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code SplashActivity()}, the subcomponent
 * that injects SplashActivity.
 */
@Module(subcomponents = ActivityBuilder_SplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBuilder_SplashActivity {
  /**
   * Not instantiable from outside the class.
   */
  private ActivityBuilder_SplashActivity() {}

  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    /**
     * seedInstance binds the SplashActivity so bindings in the subcomponent can depend on it;
     * build() returns the injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
