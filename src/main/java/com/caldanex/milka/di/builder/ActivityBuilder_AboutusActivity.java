/*
 * Declares a Dagger module that provides nothing itself and only names a subcomponent whose
 * AndroidInjector.Builder takes an AboutusActivity and builds its injector.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.aboutus.AboutusActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code AboutusActivity()}, the subcomponent
 * that injects AboutusActivity.
 */
@Module(subcomponents = ActivityBuilder_AboutusActivity.AboutusActivitySubcomponent.class)
public abstract class ActivityBuilder_AboutusActivity {
  /**
   * Private constructor on an abstract class with no methods, so no code ever creates this module.
   */
  private ActivityBuilder_AboutusActivity() {}

  @Subcomponent
  public interface AboutusActivitySubcomponent extends AndroidInjector<AboutusActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AboutusActivity> {}
  }
}
