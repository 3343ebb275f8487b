/*
 * Collects the two per-instance inputs of a view model, its SavedStateHandle and
 * ViewModelLifecycle, and builds a ViewModelComponentImpl on the singleton and retained components
 * given by the activity component. Both setters reject null, and build() requires both to have
 * been called.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;

/**
 * Starts the component of one @HiltViewModel instance; HiltViewModelFactory gives it the view
 * model's SavedStateHandle and lifecycle.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
  public final AppComponent appComponentImpl;

  public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

  /**
   * Unset until savedStateHandle() runs; build() fails while it is null.
   */
  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelComponentBuilder(AppComponent appComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl) {
    this.appComponentImpl = appComponentImpl;
    this.activityRetainedComponentImpl = activityRetainedComponentImpl;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
    return this;
  }

  @Override
  public ViewModelComponentImpl build() {
    // Each check throws IllegalStateException naming the missing type, so calling build() before
    // both setters fails here rather than inside a view model.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    return new ViewModelComponentImpl(appComponentImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
  }
}
