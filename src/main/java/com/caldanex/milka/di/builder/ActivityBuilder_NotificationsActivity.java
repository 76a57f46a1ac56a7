/*
 * Dagger module that only attaches the subcomponent for member injection into
 * NotificationsActivity; it provides no objects itself.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.notifications.NotificationsActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code NotificationsActivity()}, the subcomponent
 * that injects NotificationsActivity.
 */
@Module(subcomponents = ActivityBuilder_NotificationsActivity.NotificationsActivitySubcomponent.class)
public abstract class ActivityBuilder_NotificationsActivity {
  /**
   * Private, blocking construction from outside.
   */
  private ActivityBuilder_NotificationsActivity() {}

  @Subcomponent
  public interface NotificationsActivitySubcomponent extends AndroidInjector<NotificationsActivity> {
    /**
     * seedInstance binds the NotificationsActivity so the subcomponent's bindings can use it;
     * build() then returns the injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationsActivity> {}
  }
}
