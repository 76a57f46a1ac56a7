/*
 * Dagger module that only attaches the subcomponent injecting TransactionsActivity, distinct from
 * the TransactionsFragment injector.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.transactions.TransactionsActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code TransactionsActivity()}, the subcomponent
 * that injects TransactionsActivity.
 */
@Module(subcomponents = ActivityBuilder_TransactionsActivity.TransactionsActivitySubcomponent.class)
public abstract class ActivityBuilder_TransactionsActivity {
  /**
   * Private constructor, so the module is not instantiated from outside.
   */
  private ActivityBuilder_TransactionsActivity() {}

  @Subcomponent
  public interface TransactionsActivitySubcomponent extends AndroidInjector<TransactionsActivity> {
    /**
     * seedInstance binds the TransactionsActivity being injected; build() then creates its
     * injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TransactionsActivity> {}
  }
}
