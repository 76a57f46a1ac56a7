/*
 * Declares a Dagger module that provides nothing itself and names one subcomponent, whose
 * AndroidInjector.Builder takes a DeliverMilkActivity and builds the injector for it.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.deliver_milk.DeliverMilkActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code DeliverMilkActivity()}, the subcomponent
 * that injects DeliverMilkActivity.
 */
@Module(subcomponents = ActivityBuilder_DeliverMilkActivity.DeliverMilkActivitySubcomponent.class)
public abstract class ActivityBuilder_DeliverMilkActivity {
  /**
   * No instance can be made: the class is abstract, its constructor private, and it has no
   * methods.
   */
  private ActivityBuilder_DeliverMilkActivity() {}

  @Subcomponent
  public interface DeliverMilkActivitySubcomponent extends AndroidInjector<DeliverMilkActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeliverMilkActivity> {}
  }
}
