/*
 * Declares a Dagger module that only lists a subcomponent, whose AndroidInjector.Builder takes a
 * CustomersActivity instance and builds its injector.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.customers.CustomersActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code CustomersActivity()}, the subcomponent
 * that injects CustomersActivity.
 */
@Module(subcomponents = ActivityBuilder_CustomersActivity.CustomersActivitySubcomponent.class)
public abstract class ActivityBuilder_CustomersActivity {
  /**
   * Private constructor on an abstract class without methods, so nothing instantiates this module.
   */
  private ActivityBuilder_CustomersActivity() {}

  @Subcomponent
  public interface CustomersActivitySubcomponent extends AndroidInjector<CustomersActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CustomersActivity> {}
  }
}
