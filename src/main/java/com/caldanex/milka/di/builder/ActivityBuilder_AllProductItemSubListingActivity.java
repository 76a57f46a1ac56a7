/*
 * Declares a Dagger module that provides nothing and lists one subcomponent, whose
 * AndroidInjector.Builder seeds an AllProductItemSubListingActivity and builds the injector that
 * fills its injected members.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.allproduct.AllProductItemSubListingActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code AllProductItemSubListingActivity()}, the subcomponent
 * that injects AllProductItemSubListingActivity.
 */
@Module(subcomponents = ActivityBuilder_AllProductItemSubListingActivity.AllProductItemSubListingActivitySubcomponent.class)
public abstract class ActivityBuilder_AllProductItemSubListingActivity {
  /**
   * Private constructor on an abstract class with no methods, so nothing ever instantiates this
   * module.
   */
  private ActivityBuilder_AllProductItemSubListingActivity() {}

  @Subcomponent
  public interface AllProductItemSubListingActivitySubcomponent extends AndroidInjector<AllProductItemSubListingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AllProductItemSubListingActivity> {}
  }
}
