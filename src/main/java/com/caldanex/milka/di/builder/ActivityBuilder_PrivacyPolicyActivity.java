/*
 * Dagger module with no bindings whose subcomponents attribute attaches the PrivacyPolicyActivity
 * injector to the including component.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.privacy_policy.PrivacyPolicyActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code PrivacyPolicyActivity()}, the subcomponent
 * that injects PrivacyPolicyActivity.
 */
@Module(subcomponents = ActivityBuilder_PrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent.class)
public abstract class ActivityBuilder_PrivacyPolicyActivity {
  /**
   * Outside code cannot create an instance.
   */
  private ActivityBuilder_PrivacyPolicyActivity() {}

  @Subcomponent
  public interface PrivacyPolicyActivitySubcomponent extends AndroidInjector<PrivacyPolicyActivity> {
    /**
     * create(activity) calls seedInstance with the PrivacyPolicyActivity and then build, returning
     * the injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrivacyPolicyActivity> {}
  }
}
