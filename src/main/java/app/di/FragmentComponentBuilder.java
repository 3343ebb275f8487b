/*
 * Carries the singleton, retained and activity components down to a fragment. fragment() records a
 * non-null fragment, and build() creates a FragmentComponentImpl with a fresh FragmentModule.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import li.yapp.sdk.di.FragmentModule;

/**
 * Starts a fragment's component under its activity's components. app.hilt.FragmentComponentManager
 * sets the fragment and reads the three parent components from here.
 */
public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
  public final AppComponent applicationComponent;

  /**
   * Holds the activity's retained component, the same one the activity component was built with.
   */
  public final ActivityRetainedComponentImpl viewModelComponent;

  public final ActivityComponentImpl activityComponent;

  public Fragment fragment;

  public FragmentComponentBuilder(AppComponent applicationComponent,
      ActivityRetainedComponentImpl viewModelComponent, ActivityComponentImpl activityComponent) {
    this.applicationComponent = applicationComponent;
    this.viewModelComponent = viewModelComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public FragmentComponentImpl build() {
    // Throws IllegalStateException if fragment() was not called first.
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    // A new FragmentModule is made for each fragment component, so module instances are never
    // shared between fragment components.
    return new FragmentComponentImpl(applicationComponent, viewModelComponent, activityComponent, new FragmentModule(), fragment);
  }
}
