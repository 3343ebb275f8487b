package li.yapp.sdk.core.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import component.ComponentOwner;
import componentmanager.ActivityComponents;
import viewmodelfactory.ViewModelFactories;

/**
 * Injecting base for the main activity; same lazy component and one-time injection scheme as the
 * other activity bases.
 */
public abstract class Hilt_YLMainActivity extends YLFragmentActivity implements ComponentOwner {
    public volatile ActivityComponents componentManagerInstance;
    public boolean injected = false;
    public final Object lock = new Object();

    public Hilt_YLMainActivity() {
        // Injection is tied to context availability so fields are set before subclass lifecycle
        // code uses them.
        addOnContextAvailableListener(new YLMainActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponents componentManager() {
        // Volatile field plus lock gives one manager per activity even under concurrent first
        // access.
        if (this.componentManagerInstance == null) {
            synchronized (this.lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    public ActivityComponents createComponentManager() {
        return new ActivityComponents(this);
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Guarded so that a second call never re-injects fields already set.
        if (!this.injected) {
            this.injected = true;
            ((YLMainActivity_GeneratedInjector) generatedComponent()).injectYLMainActivity((YLMainActivity) this);
        }
    }
}
