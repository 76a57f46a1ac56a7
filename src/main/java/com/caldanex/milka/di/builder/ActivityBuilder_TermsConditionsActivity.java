/*
 * Dagger module with no bindings that registers the subcomponent performing member injection into
 * TermsConditionsActivity.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.terms_conditions.TermsConditionsActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code TermsConditionsActivity()}, the subcomponent
 * that injects TermsConditionsActivity.
 */
@Module(subcomponents = ActivityBuilder_TermsConditionsActivity.TermsConditionsActivitySubcomponent.class)
public abstract class ActivityBuilder_TermsConditionsActivity {
  /**
   * Private, so no outside code can create an instance.
   */
  private ActivityBuilder_TermsConditionsActivity() {}

  @Subcomponent
  public interface TermsConditionsActivitySubcomponent extends AndroidInjector<TermsConditionsActivity> {
    /**
     * The builder takes the TermsConditionsActivity through seedInstance and then build() yields
     * the injector for it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TermsConditionsActivity> {}
  }
}
