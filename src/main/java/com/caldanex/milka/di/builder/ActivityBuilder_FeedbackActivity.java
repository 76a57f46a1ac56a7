/*
 * Dagger module that only registers the subcomponent performing member injection into
 * FeedbackActivity, with no bindings of its own.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.feedback.FeedbackActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code FeedbackActivity()}, the subcomponent
 * that injects FeedbackActivity.
 */
@Module(subcomponents = ActivityBuilder_FeedbackActivity.FeedbackActivitySubcomponent.class)
public abstract class ActivityBuilder_FeedbackActivity {
  /**
   * Private, so code outside the class cannot create an instance.
   */
  private ActivityBuilder_FeedbackActivity() {}

  @Subcomponent
  public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
    /**
     * seedInstance binds the FeedbackActivity being injected; build() then returns its injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FeedbackActivity> {}
  }
}
