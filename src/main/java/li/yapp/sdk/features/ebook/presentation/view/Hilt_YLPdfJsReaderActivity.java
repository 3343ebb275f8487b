/*
 * Base that YLPdfJsReaderActivity extends to get its fields from the dependency graph. Its
 * constructor registers a PdfReaderActivityInjector to run when a context becomes available. The
 * activity component is built lazily under lock, and inject casts the component to the activity's
 * injector type and injects a single time.
 */
package li.yapp.sdk.features.ebook.presentation.view;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.ActivityComponentManager;
import app.ebook.callbacks.PdfReaderActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Injecting base for the PDF.js book reader activity; same lazy component and one-time injection scheme as the other
 * activity bases.
 */
public abstract class Hilt_YLPdfJsReaderActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManagerInstance;
    /**
     * Set before injecting, so any repeated or re-entrant call injects nothing.
     */
    public boolean injected = false;
    public final Object lock = new Object();

    public Hilt_YLPdfJsReaderActivity() {
        // Injection runs once the activity has a context, before subclass lifecycle code.
        addOnContextAvailableListener(new PdfReaderActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile read avoids the lock after the first creation, and the second check inside
        // the lock keeps two threads from each making a manager.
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
        // View models the component knows are built from it; all others come from the default
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((YLPdfJsReaderActivity_GeneratedInjector) generatedComponent()).injectYLPdfJsReaderActivity((YLPdfJsReaderActivity) this);
        }
    }
}
