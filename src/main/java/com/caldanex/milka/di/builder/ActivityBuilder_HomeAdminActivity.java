/*
 * Dagger module that only registers the subcomponent for member injection into HomeAdminActivity.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.home_admin.HomeAdminActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code HomeAdminActivity()}, the subcomponent
 * that injects HomeAdminActivity.
 */
@Module(subcomponents = ActivityBuilder_HomeAdminActivity.HomeAdminActivitySubcomponent.class)
public abstract class ActivityBuilder_HomeAdminActivity {
  /**
   * Outside code cannot create an instance of this module.
   */
  private ActivityBuilder_HomeAdminActivity() {}

  @Subcomponent
  public interface HomeAdminActivitySubcomponent extends AndroidInjector<HomeAdminActivity> {
    /**
     * The builder binds the HomeAdminActivity via seedInstance, making it available inside the
     * subcomponent, then build() returns the injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeAdminActivity> {}
  }
}
