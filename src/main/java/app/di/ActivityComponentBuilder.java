/*
 * Fluent builder returned by the singleton component: activity() records a non-null activity, and
 * build() returns a ViewComponentHolder that creates a fresh retained component and activity
 * component from the stored application component.
 */
package app.di;

import android.app.Activity;

import dagger.internal.Preconditions;

/**
 * Starts an activity's components from the singleton component. The activity-level components
 * are kept in a retained view model (see app.hilt.ActivityComponentManager), so only the
 * application component is needed to build them.
 */
public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
  public final AppComponent applicationComponent;

  public Activity activity;

  public ActivityComponentBuilder(AppComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public ViewComponentHolder build() {
    // Each call makes a new holder, so a second build() yields components separate from the first.
    return new ViewComponentHolder(applicationComponent);
  }
}
