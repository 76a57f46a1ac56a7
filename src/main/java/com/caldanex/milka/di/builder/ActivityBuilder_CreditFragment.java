/*
 * Declares a Dagger module that provides nothing and names one subcomponent; its
 * AndroidInjector.Builder takes a CreditFragment instance and builds an injector for it.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.transactions.fragments.credit.CreditFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code CreditFragment()}, the subcomponent
 * that injects CreditFragment.
 */
@Module(subcomponents = ActivityBuilder_CreditFragment.CreditFragmentSubcomponent.class)
public abstract class ActivityBuilder_CreditFragment {
  /**
   * Abstract and privately constructed, so no code can create this module; it has no methods.
   */
  private ActivityBuilder_CreditFragment() {}

  @Subcomponent
  public interface CreditFragmentSubcomponent extends AndroidInjector<CreditFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreditFragment> {}
  }
}
