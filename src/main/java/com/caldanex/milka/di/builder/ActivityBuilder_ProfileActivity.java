/*
 * Dagger module whose only role is attaching the subcomponent that injects ProfileActivity.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.profile.ProfileActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code ProfileActivity()}, the subcomponent
 * that injects ProfileActivity.
 */
@Module(subcomponents = ActivityBuilder_ProfileActivity.ProfileActivitySubcomponent.class)
public abstract class ActivityBuilder_ProfileActivity {
  /**
   * No outside code can construct it.
   */
  private ActivityBuilder_ProfileActivity() {}

  /**
   * Inherits inject(ProfileActivity), which fills the activity's injectable fields and methods.
   */
  @Subcomponent
  public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileActivity> {}
  }
}
