/*
 * Gives the AR activity a lazily built component manager and runs field injection once, from a
 * context-available listener registered in the constructor. generatedComponent goes through
 * componentManager, which builds the manager on first use. inject casts the component to the
 * activity's injector interface and fills YLARCoreActivity's fields. The default view model
 * factory is wrapped so that Hilt view models can be made for this activity.
 */
package li.yapp.sdk.features.ar.presentation.view;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.ActivityComponentManager;
import app.ar.viewaction.ArActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Injecting base for the AR activity; same lazy component and one-time injection scheme as the other
 * activity bases.
 */
public abstract class Hilt_YLARCoreActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManagerInstance;
    public boolean injected = false;
    public final Object lock = new Object();

    public Hilt_YLARCoreActivity() {
        // Injection runs once the activity has a context, before subclass lifecycle code.
        addOnContextAvailableListener(new ArActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // This is double-checked locking. The volatile field lets the unlocked check see a manager
        // that another thread has finished building. The second check, under the lock, stops two
        // managers from being built.
        if (this.componentManagerInstance == null) {
            synchronized (this.lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes later calls do nothing. It is set before injecting, so an injection that
        // throws is not tried again.
        if (!this.injected) {
            this.injected = true;
            ((YLARCoreActivity_GeneratedInjector) generatedComponent()).injectYLARCoreActivity((YLARCoreActivity) this);
        }
    }
}
