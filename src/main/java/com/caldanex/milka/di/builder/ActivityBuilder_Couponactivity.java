/*
 * Declares a Dagger module whose only content is a subcomponent; its AndroidInjector.Builder takes
 * a CouponActivity instance and builds an injector for it.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.coupon.CouponActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code couponactivity()}, the subcomponent
 * that injects CouponActivity.
 */
@Module(subcomponents = ActivityBuilder_Couponactivity.CouponActivitySubcomponent.class)
public abstract class ActivityBuilder_Couponactivity {
  /**
   * No instance can be made: abstract class, private constructor and no methods.
   */
  private ActivityBuilder_Couponactivity() {}

  @Subcomponent
  public interface CouponActivitySubcomponent extends AndroidInjector<CouponActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CouponActivity> {}
  }
}
