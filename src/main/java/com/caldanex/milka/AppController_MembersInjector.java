/*
 * Fills the three dispatching-injector fields of an AppController, one each for fragments,
 * services and activities, from injected providers. The constructor and create only store the
 * three providers; nothing is fetched until injectMembers runs. injectMembers then calls get() on
 * each provider and passes the result to the matching static setter, always in the order fragment,
 * service, activity. The static setters write the field directly, so code that already holds an
 * injector can set one field without building this class.
 */
package com.caldanex.milka;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AppController_MembersInjector implements MembersInjector<AppController> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  public AppController_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.activityInjectorProvider = activityInjectorProvider;
  }

  public static MembersInjector<AppController> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
    return new AppController_MembersInjector(
        fragmentInjectorProvider, serviceInjectorProvider, activityInjectorProvider);
  }

  @Override
  public void injectMembers(AppController instance) {
    // Each get() happens at injection time, so an AppController receives whatever the provider
    // yields at that moment, not a value captured when this injector was built.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectServiceInjector(instance, serviceInjectorProvider.get());
    injectActivityInjector(instance, activityInjectorProvider.get());
  }

  public static void injectFragmentInjector(AppController instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // Assigns the field directly with no null check, so a null argument leaves the field null.
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectServiceInjector(AppController instance,
      DispatchingAndroidInjector<Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }

  public static void injectActivityInjector(AppController instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }
}
