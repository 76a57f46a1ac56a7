/*
 * Declares a Dagger module whose only content is a subcomponent; its AndroidInjector.Builder seeds
 * an ExpFragment instance and builds its injector.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.couponlisting.fragment.ExpFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code ExpFragment()}, the subcomponent
 * that injects ExpFragment.
 */
@Module(subcomponents = ActivityBuilder_ExpFragment.ExpFragmentSubcomponent.class)
public abstract class ActivityBuilder_ExpFragment {
  /**
   * Private constructor on an abstract class with no methods, so no code creates this module.
   */
  private ActivityBuilder_ExpFragment() {}

  @Subcomponent
  public interface ExpFragmentSubcomponent extends AndroidInjector<ExpFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ExpFragment> {}
  }
}
