/*
 * Dagger module that attaches the LoginActivity injection subcomponent and declares no bindings.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.login.LoginActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code LoginActivity()}, the subcomponent
 * that injects LoginActivity.
 */
@Module(subcomponents = ActivityBuilder_LoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityBuilder_LoginActivity {
  /**
   * The private constructor stops outside instantiation.
   */
  private ActivityBuilder_LoginActivity() {}

  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    /**
     * create(activity) on the builder seeds the LoginActivity and builds the injector in one call.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
