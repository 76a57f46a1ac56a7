/*
 * Declares a Dagger module that only names one subcomponent; that subcomponent's
 * AndroidInjector.Builder seeds a CancellationActivity instance and builds an injector for it.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.cancellation.CancellationActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code CancellationActivity()}, the subcomponent
 * that injects CancellationActivity.
 */
@Module(subcomponents = ActivityBuilder_CancellationActivity.CancellationActivitySubcomponent.class)
public abstract class ActivityBuilder_CancellationActivity {
  /**
   * No instance can be made, since the class is abstract and its constructor private; it has no
   * methods to call.
   */
  private ActivityBuilder_CancellationActivity() {}

  @Subcomponent
  public interface CancellationActivitySubcomponent extends AndroidInjector<CancellationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CancellationActivity> {}
  }
}
