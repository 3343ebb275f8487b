/*
 * Lazily supplies the activity-level component, storing it in a ViewModel so the same component is
 * returned for as long as the activity's ViewModelStore keeps that model. The first
 * generatedComponent call asks ViewModelProvider for ActivityComponentViewModel, created through
 * HiltViewModelFactory when none exists, and caches its component under double-checked locking.
 * When the ViewModel is cleared, it looks up the retained lifecycle through an entry point and
 * dispatches onCleared to it.
 */
package app.hilt;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityComponentBuilder;
import app.di.ViewComponentHolder;

import dagger.hilt.EntryPoints;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.components.ActivityRetainedComponent;

public final class ActivityComponentManager implements GeneratedComponentManager {

    /**
     * Entry point used to get the {@link ActivityComponentBuilder}.
     */
    public interface ComponentBuilderEntryPoint {

        ActivityComponentBuilder getActivityComponentBuilder();
    }

    /**
     * Entry point used to get the retained component whose lifecycle is cleared with the view model.
     */
    public interface ActivityEntryPoint {
        ActivityRetainedLifecycle getComponent();
    }

    public static final class ActivityComponentViewModel extends ViewModel {

        public final ActivityComponent component;

        public ActivityComponentViewModel(ViewComponentHolder component) {
            this.component = component;
        }

        @Override
        public final void onCleared() {
            super.onCleared();
            ActivityRetainedLifecycle entryPointComponent = ((ActivityEntryPoint) EntryPoints.get(
                    component, ActivityEntryPoint.class)).getComponent();
            ((RetainedLifecycleImpl) entryPointComponent).dispatchOnCleared();
        }
    }

    public final Object lock = new Object();

    public final ComponentActivity activity;
    public final ComponentActivity activityContext;

    /**
     * volatile so that the unlocked first check in generatedComponent sees a fully published
     * component.
     */
    public volatile ActivityComponent component;

    public ActivityComponentManager(ComponentActivity activity) {
        this.activity = activity;
        this.activityContext = activity;
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    ComponentActivity componentActivity = this.activity;
                    ComponentActivity componentActivity2 = this.activityContext;
                    HiltViewModelFactory factory = new HiltViewModelFactory(componentActivity2);
                    // ViewModelProvider returns the model already stored for this activity when
                    // there is one, so the factory runs only when the store has none.
                    ActivityComponentViewModel view = new ViewModelProvider(componentActivity, factory).get(ActivityComponentViewModel.class);
                    component = view.component;
                }
            }
        }
        return component;
    }
}
