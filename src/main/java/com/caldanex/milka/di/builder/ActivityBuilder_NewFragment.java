/*
 * Dagger module whose only role is registering the subcomponent that injects NewFragment.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.couponlisting.fragment.NewFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code NewFragment()}, the subcomponent
 * that injects NewFragment.
 */
@Module(subcomponents = ActivityBuilder_NewFragment.NewFragmentSubcomponent.class)
public abstract class ActivityBuilder_NewFragment {
  /**
   * Outside code cannot construct this module.
   */
  private ActivityBuilder_NewFragment() {}

  /**
   * inject(NewFragment) from AndroidInjector fills the fragment's injectable members.
   */
  @Subcomponent
  public interface NewFragmentSubcomponent extends AndroidInjector<NewFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewFragment> {}
  }
}
