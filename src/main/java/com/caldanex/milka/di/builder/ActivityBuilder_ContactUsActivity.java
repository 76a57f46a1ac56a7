/*
 * Declares a Dagger module that provides nothing and only names a subcomponent whose
 * AndroidInjector.Builder seeds a ContactUsActivity and builds its injector.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.contact_us.ContactUsActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code ContactUsActivity()}, the subcomponent
 * that injects ContactUsActivity.
 */
@Module(subcomponents = ActivityBuilder_ContactUsActivity.ContactUsActivitySubcomponent.class)
public abstract class ActivityBuilder_ContactUsActivity {
  /**
   * Abstract with a private constructor and no methods, so this module is never instantiated.
   */
  private ActivityBuilder_ContactUsActivity() {}

  @Subcomponent
  public interface ContactUsActivitySubcomponent extends AndroidInjector<ContactUsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContactUsActivity> {}
  }
}
