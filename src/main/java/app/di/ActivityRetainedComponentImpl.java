/*
 * Component created once per ViewComponentHolder; it holds the singleton component and a lazily
 * created, memoized retained lifecycle that getActivityRetainedLifecycle hands out.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The component that outlives activity recreation. It owns the retained lifecycle whose cleared
 * callbacks run when the activity is finished for good.
 */
public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, GeneratedComponent {
  public final AppComponent appComponentImpl;

  public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

  public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

  public ActivityRetainedComponentImpl(AppComponent appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
    // DoubleCheck wraps the factory so the lifecycle is created on the first get() and the same
    // instance is returned after that, with thread-safe double-checked locking.
    this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
  }

  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // Repeated calls return the one lifecycle object, so callbacks registered through it stay
    // together.
    return provideActivityRetainedLifecycleProvider.get();
  }
}
