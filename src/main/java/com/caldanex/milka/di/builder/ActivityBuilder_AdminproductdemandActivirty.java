/*
 * Declares a Dagger module whose only content is one subcomponent; that subcomponent's
 * AndroidInjector.Builder takes an AdminproductdemandActivirty instance and builds an injector for
 * it.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.adminproductdemand.AdminproductdemandActivirty;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code AdminproductdemandActivirty()}, the subcomponent
 * that injects AdminproductdemandActivirty.
 */
@Module(subcomponents = ActivityBuilder_AdminproductdemandActivirty.AdminproductdemandActivirtySubcomponent.class)
public abstract class ActivityBuilder_AdminproductdemandActivirty {
  /**
   * No instance can be made: the class is abstract, the constructor private, and there are no
   * methods to call.
   */
  private ActivityBuilder_AdminproductdemandActivirty() {}

  @Subcomponent
  public interface AdminproductdemandActivirtySubcomponent extends AndroidInjector<AdminproductdemandActivirty> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AdminproductdemandActivirty> {}
  }
}
