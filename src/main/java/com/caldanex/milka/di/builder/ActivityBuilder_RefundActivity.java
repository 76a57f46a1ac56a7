/*
 * Dagger module that only registers the RefundActivity injection subcomponent, with no bindings.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.refund.RefundActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code RefundActivity()}, the subcomponent
 * that injects RefundActivity.
 */
@Module(subcomponents = ActivityBuilder_RefundActivity.RefundActivitySubcomponent.class)
public abstract class ActivityBuilder_RefundActivity {
  /**
   * Private, so instances cannot be made outside the class.
   */
  private ActivityBuilder_RefundActivity() {}

  @Subcomponent
  public interface RefundActivitySubcomponent extends AndroidInjector<RefundActivity> {
    /**
     * seedInstance binds the RefundActivity being injected; build() then returns its injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RefundActivity> {}
  }
}
