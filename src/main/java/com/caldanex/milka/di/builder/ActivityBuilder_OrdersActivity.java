/*
 * Dagger module that only attaches the subcomponent injecting OrdersActivity, with no bindings of
 * its own.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.orders.OrdersActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code OrdersActivity()}, the subcomponent
 * that injects OrdersActivity.
 */
@Module(subcomponents = ActivityBuilder_OrdersActivity.OrdersActivitySubcomponent.class)
public abstract class ActivityBuilder_OrdersActivity {
  /**
   * Private constructor, so the module is not instantiated from outside.
   */
  private ActivityBuilder_OrdersActivity() {}

  @Subcomponent
  public interface OrdersActivitySubcomponent extends AndroidInjector<OrdersActivity> {
    /**
     * The builder's seedInstance binds the OrdersActivity being injected; build() creates its
     * injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrdersActivity> {}
  }
}
