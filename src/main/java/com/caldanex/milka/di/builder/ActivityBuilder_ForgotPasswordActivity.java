/*
 * Dagger module that only attaches the subcomponent injecting ForgotPasswordActivity; it provides
 * nothing itself.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.forgotpassword.ForgotPasswordActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code ForgotPasswordActivity()}, the subcomponent
 * that injects ForgotPasswordActivity.
 */
@Module(subcomponents = ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.class)
public abstract class ActivityBuilder_ForgotPasswordActivity {
  /**
   * The private constructor blocks instantiation from outside.
   */
  private ActivityBuilder_ForgotPasswordActivity() {}

  @Subcomponent
  public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {
    /**
     * The builder takes the ForgotPasswordActivity through seedInstance, so bindings inside the
     * subcomponent can depend on it, then build() creates the injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForgotPasswordActivity> {}
  }
}
