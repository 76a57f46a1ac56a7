/*
 * Dagger module that attaches the subcomponent injecting ProductActivityCartListing, separate from
 * the ProductActivity and ProductActivityNew injectors; it declares no bindings.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.product.ProductActivityCartListing;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code ProductActivityCartListing()}, the subcomponent
 * that injects ProductActivityCartListing.
 */
@Module(subcomponents = ActivityBuilder_ProductActivityCartListing.ProductActivityCartListingSubcomponent.class)
public abstract class ActivityBuilder_ProductActivityCartListing {
  /**
   * Not instantiable from outside.
   */
  private ActivityBuilder_ProductActivityCartListing() {}

  @Subcomponent
  public interface ProductActivityCartListingSubcomponent extends AndroidInjector<ProductActivityCartListing> {
    /**
     * seedInstance binds the ProductActivityCartListing being injected; build() then returns the
     * injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProductActivityCartListing> {}
  }
}
