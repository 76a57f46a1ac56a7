/*
 * Dagger module with no bindings; its subcomponents attribute attaches the injector for
 * HomeDeliveryBoyActivity to the including component.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.home_delivery_boy.HomeDeliveryBoyActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code HomeDeliveryBoyActivity()}, the subcomponent
 * that injects HomeDeliveryBoyActivity.
 */
@Module(subcomponents = ActivityBuilder_HomeDeliveryBoyActivity.HomeDeliveryBoyActivitySubcomponent.class)
public abstract class ActivityBuilder_HomeDeliveryBoyActivity {
  /**
   * Private constructor, so no instance is made outside the class.
   */
  private ActivityBuilder_HomeDeliveryBoyActivity() {}

  /**
   * Inherits inject(HomeDeliveryBoyActivity), which fills the activity's injectable members from
   * the subcomponent's graph.
   */
  @Subcomponent
  public interface HomeDeliveryBoyActivitySubcomponent extends AndroidInjector<HomeDeliveryBoyActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeDeliveryBoyActivity> {}
  }
}
