/*
 * Dagger module whose single role is to attach the subcomponent that injects GalleryActivity.
 */
package com.caldanex.milka.di.builder;

import com.caldanex.milka.ui.gallery.GalleryActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Stands for ActivityBuilder's {@code GalleryActivity()}, the subcomponent
 * that injects GalleryActivity.
 */
@Module(subcomponents = ActivityBuilder_GalleryActivity.GalleryActivitySubcomponent.class)
public abstract class ActivityBuilder_GalleryActivity {
  /**
   * No outside code can construct it.
   */
  private ActivityBuilder_GalleryActivity() {}

  /**
   * inject(GalleryActivity), inherited from AndroidInjector, populates the activity's injectable
   * fields and methods.
   */
  @Subcomponent
  public interface GalleryActivitySubcomponent extends AndroidInjector<GalleryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GalleryActivity> {}
  }
}
