/*
 * Base for YLMainActivity that connects it to Hilt. The constructor registers a context-available
 * listener, componentManager() builds a single ActivityComponentManager on first use, and inject()
 * casts the component to YLMainActivity_GeneratedInjector and fills the activity's fields once.
 * The default ViewModel factory is wrapped by Hilt's activity factory.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.hilt.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_YLMainActivity extends YLFragmentActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so that the unlocked read in componentManager() sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public boolean injected = false;
    public final Object lock = new Object();

    public Hilt_YLMainActivity() {
        addOnContextAvailableListener(new YLMainActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked creation: the synchronized block is entered only while the field is null,
        // and the re-check keeps racing threads from creating separate managers.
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
        // A subclass may override this to supply a different manager; it is called at most once
        // per instance.
        return new ActivityComponentManager(this);
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Marked as injected before the injector runs, so later calls do nothing.
            this.injected = true;
            ((YLMainActivity_GeneratedInjector) generatedComponent()).injectYLMainActivity((YLMainActivity) this);
        }
    }
}
