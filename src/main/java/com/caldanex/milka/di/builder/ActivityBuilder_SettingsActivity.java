/*
 * Dagger module that attaches the subcomponent for member injection into SettingsActivity and
 * declares no bindings.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.settings.SettingsActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code SettingsActivity()}, the subcomponent
 * that injects SettingsActivity.
 */
@Module(subcomponents = ActivityBuilder_SettingsActivity.SettingsActivitySubcomponent.class)
public abstract class ActivityBuilder_SettingsActivity {
  /**
   * Outside code cannot instantiate the module.
   */
  private ActivityBuilder_SettingsActivity() {}

  @Subcomponent
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    /**
     * create(activity) on the builder seeds the SettingsActivity and builds the injector in one
     * step.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {}
  }
}
