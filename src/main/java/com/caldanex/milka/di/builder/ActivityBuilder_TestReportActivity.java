/*
 * Registers, via the subcomponents attribute, the injector for TestReportActivity; the module
 * declares no bindings.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.test_report.TestReportActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code TestReportActivity()}, the subcomponent
 * that injects TestReportActivity.
 */
@Module(subcomponents = ActivityBuilder_TestReportActivity.TestReportActivitySubcomponent.class)
public abstract class ActivityBuilder_TestReportActivity {
  /**
   * Outside code cannot construct this module.
   */
  private ActivityBuilder_TestReportActivity() {}

  /**
   * Inherits inject(TestReportActivity), which populates the activity's injectable fields and
   * methods.
   */
  @Subcomponent
  public interface TestReportActivitySubcomponent extends AndroidInjector<TestReportActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TestReportActivity> {}
  }
}
