/*
 * Declares a Dagger module with no bindings; its one subcomponent's AndroidInjector.Builder seeds
 * a DebitFragment instance and builds an injector for it.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.transactions.fragments.debit.DebitFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code DebitFragment()}, the subcomponent
 * that injects DebitFragment.
 */
@Module(subcomponents = ActivityBuilder_DebitFragment.DebitFragmentSubcomponent.class)
public abstract class ActivityBuilder_DebitFragment {
  /**
   * Abstract with a private constructor and no methods, so this module is never created.
   */
  private ActivityBuilder_DebitFragment() {}

  @Subcomponent
  public interface DebitFragmentSubcomponent extends AndroidInjector<DebitFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DebitFragment> {}
  }
}
