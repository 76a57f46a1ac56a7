/*
 * Dagger module whose subcomponents attribute registers the SignupActivity injector; it has no
 * bindings.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.signup.SignupActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code SignupActivity()}, the subcomponent
 * that injects SignupActivity.
 */
@Module(subcomponents = ActivityBuilder_SignupActivity.SignupActivitySubcomponent.class)
public abstract class ActivityBuilder_SignupActivity {
  /**
   * The private constructor blocks outside construction.
   */
  private ActivityBuilder_SignupActivity() {}

  /**
   * inject(SignupActivity) from AndroidInjector fills the activity's injectable members.
   */
  @Subcomponent
  public interface SignupActivitySubcomponent extends AndroidInjector<SignupActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignupActivity> {}
  }
}
