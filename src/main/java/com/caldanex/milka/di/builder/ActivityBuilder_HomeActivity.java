/*
 * Dagger module that attaches the subcomponent injecting HomeCustomerActivity and declares no
 * bindings of its own.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.home_customer.HomeCustomerActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code HomeActivity()}, the subcomponent
 * that injects HomeCustomerActivity.
 */
@Module(subcomponents = ActivityBuilder_HomeActivity.HomeCustomerActivitySubcomponent.class)
public abstract class ActivityBuilder_HomeActivity {
  /**
   * Private, so the module cannot be instantiated from outside.
   */
  private ActivityBuilder_HomeActivity() {}

  @Subcomponent
  public interface HomeCustomerActivitySubcomponent extends AndroidInjector<HomeCustomerActivity> {
    /**
     * seedInstance binds the HomeCustomerActivity being injected, after which build() produces its
     * injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeCustomerActivity> {}
  }
}
