/*
 * Registers, through the module's subcomponents attribute, the injector for FullImageActivity; the
 * module declares no bindings.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.fullimage.FullImageActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code FullImageActivity()}, the subcomponent
 * that injects FullImageActivity.
 */
@Module(subcomponents = ActivityBuilder_FullImageActivity.FullImageActivitySubcomponent.class)
public abstract class ActivityBuilder_FullImageActivity {
  /**
   * Private constructor, so the class cannot be instantiated from outside.
   */
  private ActivityBuilder_FullImageActivity() {}

  @Subcomponent
  public interface FullImageActivitySubcomponent extends AndroidInjector<FullImageActivity> {
    /**
     * create(activity) on this builder calls seedInstance then build, binding the
     * FullImageActivity before injection.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FullImageActivity> {}
  }
}
