/*
 * Registers the injector for ProductActivityNew through the module's subcomponents attribute; the
 * module provides nothing itself.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.product.ProductActivityNew;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code ProductActivityNew()}, the subcomponent
 * that injects ProductActivityNew.
 */
@Module(subcomponents = ActivityBuilder_ProductActivityNew.ProductActivityNewSubcomponent.class)
public abstract class ActivityBuilder_ProductActivityNew {
  /**
   * The private constructor blocks outside instantiation.
   */
  private ActivityBuilder_ProductActivityNew() {}

  @Subcomponent
  public interface ProductActivityNewSubcomponent extends AndroidInjector<ProductActivityNew> {
    /**
     * The builder binds the ProductActivityNew via seedInstance so the subcomponent can use it,
     * then build() creates the injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProductActivityNew> {}
  }
}
