/*
 * Declares a Dagger module with no bindings of its own whose single subcomponent's
 * AndroidInjector.Builder seeds a CustomerDetailActivity and builds the injector for it.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.customer_detail.CustomerDetailActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code CustomerDetailActivity()}, the subcomponent
 * that injects CustomerDetailActivity.
 */
@Module(subcomponents = ActivityBuilder_CustomerDetailActivity.CustomerDetailActivitySubcomponent.class)
public abstract class ActivityBuilder_CustomerDetailActivity {
  /**
   * No instance can be made, because the class is abstract and its constructor private; there are
   * no methods to call.
   */
  private ActivityBuilder_CustomerDetailActivity() {}

  @Subcomponent
  public interface CustomerDetailActivitySubcomponent extends AndroidInjector<CustomerDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CustomerDetailActivity> {}
  }
}
