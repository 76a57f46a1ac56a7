/*
 * Registers through its subcomponents attribute the injector for OrderDetailActivity; the module
 * itself has no bindings.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.order_detalis.OrderDetailActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code OrderDetailActivity()}, the subcomponent
 * that injects OrderDetailActivity.
 */
@Module(subcomponents = ActivityBuilder_OrderDetailActivity.OrderDetailActivitySubcomponent.class)
public abstract class ActivityBuilder_OrderDetailActivity {
  /**
   * No code outside the class can instantiate it.
   */
  private ActivityBuilder_OrderDetailActivity() {}

  /**
   * Inherits inject(OrderDetailActivity), which fills the activity's injectable fields and
   * methods.
   */
  @Subcomponent
  public interface OrderDetailActivitySubcomponent extends AndroidInjector<OrderDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderDetailActivity> {}
  }
}
