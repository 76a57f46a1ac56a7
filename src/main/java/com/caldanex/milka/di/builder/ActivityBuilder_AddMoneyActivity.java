/*
 * Declares a Dagger module with no bindings of its own; its one subcomponent's
 * AndroidInjector.Builder seeds an AddMoneyActivity and builds the injector for it.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.addmoney.AddMoneyActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code AddMoneyActivity()}, the subcomponent
 * that injects AddMoneyActivity.
 */
@Module(subcomponents = ActivityBuilder_AddMoneyActivity.AddMoneyActivitySubcomponent.class)
public abstract class ActivityBuilder_AddMoneyActivity {
  /**
   * Abstract and privately constructed, so the module is never instantiated; it has no methods to
   * call.
   */
  private ActivityBuilder_AddMoneyActivity() {}

  @Subcomponent
  public interface AddMoneyActivitySubcomponent extends AndroidInjector<AddMoneyActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddMoneyActivity> {}
  }
}
