/*
 * Base of Form2InputPageFragment, built on a plain Fragment, that ties it to a Hilt fragment
 * component and injects it once on attach. The component manager is created lazily under a lock.
 * Attaching builds a context wrapper once and then calls inject, which casts the component to
 * Form2InputPageFragment_GeneratedInjector and passes in this fragment. The inflater, getContext
 * and the default view model factory are all routed through Hilt.
 */
package li.yapp.sdk.features.form2.presentation.view;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.hilt.FragmentComponentManager;
import app.hilt.FragmentContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_Form2InputPageFragment extends Fragment implements GeneratedComponentManagerHolder {
    public FragmentContextWrapper hiltContext;
    public boolean hasHiltContext;
    /**
     * Volatile, so a thread reading it outside the lock never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    /**
     * Makes inject run only once, however many onAttach calls arrive.
     */
    public boolean injected = false;
    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The second null check inside the lock stops two racing threads from each creating a
        // manager; later calls skip the lock entirely.
        if (this.componentManagerInstance == null) {
            synchronized (this.lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initContext() {
        if (this.hiltContext == null) {
            this.hiltContext = new FragmentContextWrapper(super.getContext(), this);
            // Read from the host context once, when the wrapper is created. When it is true,
            // getContext still returns the wrapper after detaching.
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        FragmentContextWrapper context = this.hiltContext;
        // Only a second attach can find a wrapper already built. If that wrapper's activity
        // differs from the new one, the state check throws, since the wrapper stays tied to the
        // first host.
        if (context != null && FragmentComponentManager.findActivity(context) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone wraps the inflater with this fragment, so inflated views see a fragment-aware
        // context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Null only when the fragment has no host context and the flag from initContext is false.
        // In every other case the single wrapper is returned, built on first use.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initContext();
        return this.hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the superclass default factory to work alongside.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting. The cast only holds when this is a
            // Form2InputPageFragment whose component implements its injector.
            this.injected = true;
            ((Form2InputPageFragment_GeneratedInjector) generatedComponent()).injectForm2InputPageFragment((Form2InputPageFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Like the Activity overload minus the activity check; the injected flag turns a repeat
        // into a no-op.
        initContext();
        inject();
    }
}
