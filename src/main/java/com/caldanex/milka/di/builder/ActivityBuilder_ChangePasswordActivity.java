/*
 * Declares a Dagger module with no bindings of its own that lists one subcomponent, whose
 * AndroidInjector.Builder takes a ChangePasswordActivity instance and builds the injector for it.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.change_password.ChangePasswordActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code ChangePasswordActivity()}, the subcomponent
 * that injects ChangePasswordActivity.
 */
@Module(subcomponents = ActivityBuilder_ChangePasswordActivity.ChangePasswordActivitySubcomponent.class)
public abstract class ActivityBuilder_ChangePasswordActivity {
  /**
   * Private constructor on an abstract class without methods, so no code creates this module.
   */
  private ActivityBuilder_ChangePasswordActivity() {}

  @Subcomponent
  public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangePasswordActivity> {}
  }
}
