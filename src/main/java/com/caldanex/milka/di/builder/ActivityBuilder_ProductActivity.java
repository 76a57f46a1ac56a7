/*
 * Dagger module that only registers the subcomponent for member injection into ProductActivity.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.product.ProductActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code ProductActivity()}, the subcomponent
 * that injects ProductActivity.
 */
@Module(subcomponents = ActivityBuilder_ProductActivity.ProductActivitySubcomponent.class)
public abstract class ActivityBuilder_ProductActivity {
  /**
   * Private, so no instance is made outside the class.
   */
  private ActivityBuilder_ProductActivity() {}

  /**
   * inject(ProductActivity), inherited from AndroidInjector, populates the activity's injectable
   * members.
   */
  @Subcomponent
  public interface ProductActivitySubcomponent extends AndroidInjector<ProductActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProductActivity> {}
  }
}
