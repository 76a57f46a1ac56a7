/*
 * Declares a Dagger module with no bindings; its single subcomponent's AndroidInjector.Builder
 * takes an AllProductList instance and builds its injector.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.allproduct.AllProductList;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code AllProductList()}, the subcomponent
 * that injects AllProductList.
 */
@Module(subcomponents = ActivityBuilder_AllProductList.AllProductListSubcomponent.class)
public abstract class ActivityBuilder_AllProductList {
  /**
   * Abstract and privately constructed, so this module is never created; it has no methods.
   */
  private ActivityBuilder_AllProductList() {}

  @Subcomponent
  public interface AllProductListSubcomponent extends AndroidInjector<AllProductList> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AllProductList> {}
  }
}
