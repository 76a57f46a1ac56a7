/*
 * Dagger module that only registers the subcomponent injecting IssuesFragment, a fragment rather
 * than an activity.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.couponlisting.fragment.IssuesFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code IssuesFragment()}, the subcomponent
 * that injects IssuesFragment.
 */
@Module(subcomponents = ActivityBuilder_IssuesFragment.IssuesFragmentSubcomponent.class)
public abstract class ActivityBuilder_IssuesFragment {
  /**
   * Not instantiable from outside the class.
   */
  private ActivityBuilder_IssuesFragment() {}

  @Subcomponent
  public interface IssuesFragmentSubcomponent extends AndroidInjector<IssuesFragment> {
    /**
     * seedInstance binds the IssuesFragment instance being injected; build() then yields the
     * injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IssuesFragment> {}
  }
}
