/*
 * Dagger module that only registers the subcomponent injecting TransactionsFragment, a fragment
 * with its own injector apart from TransactionsActivity's.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.transactions.fragments.transactions.TransactionsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code TransactionsFragment()}, the subcomponent
 * that injects TransactionsFragment.
 */
@Module(subcomponents = ActivityBuilder_TransactionsFragment.TransactionsFragmentSubcomponent.class)
public abstract class ActivityBuilder_TransactionsFragment {
  /**
   * Outside code cannot instantiate it.
   */
  private ActivityBuilder_TransactionsFragment() {}

  @Subcomponent
  public interface TransactionsFragmentSubcomponent extends AndroidInjector<TransactionsFragment> {
    /**
     * create(fragment) on the builder calls seedInstance with the TransactionsFragment and then
     * build, returning the injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TransactionsFragment> {}
  }
}
