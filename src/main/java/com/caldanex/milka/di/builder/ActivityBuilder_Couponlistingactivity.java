/*
 * Declares a Dagger module with no bindings that lists one subcomponent, whose
 * AndroidInjector.Builder seeds a CouponListingActivity and builds the injector that fills its
 * members.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.couponlisting.CouponListingActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code couponlistingactivity()}, the subcomponent
 * that injects CouponListingActivity.
 */
@Module(subcomponents = ActivityBuilder_Couponlistingactivity.CouponListingActivitySubcomponent.class)
public abstract class ActivityBuilder_Couponlistingactivity {
  /**
   * Private constructor on an abstract class with no methods, so the module is never created.
   */
  private ActivityBuilder_Couponlistingactivity() {}

  @Subcomponent
  public interface CouponListingActivitySubcomponent extends AndroidInjector<CouponListingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CouponListingActivity> {}
  }
}
