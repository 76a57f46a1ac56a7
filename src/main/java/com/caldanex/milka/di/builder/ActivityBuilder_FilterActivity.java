/*
 * Dagger module with no bindings that attaches the FilterActivity injection subcomponent to
 * whichever component includes it.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.filter.FilterActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code FilterActivity()}, the subcomponent
 * that injects FilterActivity.
 */
@Module(subcomponents = ActivityBuilder_FilterActivity.FilterActivitySubcomponent.class)
public abstract class ActivityBuilder_FilterActivity {
  /**
   * Outside code cannot instantiate this module.
   */
  private ActivityBuilder_FilterActivity() {}

  /**
   * Inherits inject(FilterActivity), which fills that activity's injectable members.
   */
  @Subcomponent
  public interface FilterActivitySubcomponent extends AndroidInjector<FilterActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FilterActivity> {}
  }
}
