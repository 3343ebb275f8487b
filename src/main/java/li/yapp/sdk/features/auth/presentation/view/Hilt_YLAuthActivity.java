/*
 * Base class of YLAuthActivity that injects it with Hilt. One ActivityComponentManager is made per
 * activity and is shared by generatedComponent and inject. Injection is set to run when the
 * activity's context becomes available, before any code in the subclass's onCreate that follows
 * super.onCreate. The default view model factory is routed through Hilt's activity factory.
 */
package li.yapp.sdk.features.auth.presentation.view;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.hilt.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Injecting base activity of YLAuthActivity, in the shape of the other Hilt_ activities.
 */
public abstract class Hilt_YLAuthActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManagerInstance;
    public boolean injected = false;
    public final Object lock = new Object();

    /**
     * A listener registered in the constructor runs during ComponentActivity's onCreate, so inject
     * happens exactly at creation time and needs no call from the subclass.
     */
    public Hilt_YLAuthActivity() {
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on the volatile field, so concurrent callers get one shared
        // manager and no lock is taken after the first creation.
        if (this.componentManagerInstance == null) {
            synchronized (this.lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Once the flag is set, later calls do nothing, so the fields are injected once per
        // activity instance.
        if (!this.injected) {
            this.injected = true;
            ((YLAuthActivity_GeneratedInjector) generatedComponent()).injectYLAuthActivity((YLAuthActivity) this);
        }
    }
}
