/*
 * Base for YLMoreFragment that ties it to Hilt. Either onAttach overload first wraps the host
 * context in a FragmentContextWrapper once, then injects fields once through the lazily created
 * FragmentComponentManager. getContext() and the layout inflater both hand out wrappers bound to
 * this fragment. The Activity overload also rejects a second attach to a different activity,
 * because the cached wrapper would still point at the old one.
 */
package li.yapp.sdk.core.presentation.view;

import android.app.Activity;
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

public abstract class Hilt_YLMoreFragment extends YLFragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the context seen at the first attach. initContext builds it once and never
     * replaces it.
     */
    public FragmentContextWrapper hiltContext;
    /**
     * Read from FragmentGetContextFix when the wrapper is built. When true, getContext() keeps
     * returning the wrapper even after the base context has become null.
     */
    public boolean hasHiltContext;
    public volatile FragmentComponentManager componentManagerInstance;
    public boolean injected = false;
    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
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
            // Both fields are set together, so hasHiltContext is meaningful only once hiltContext
            // exists.
            this.hiltContext = new FragmentContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        FragmentContextWrapper context = this.hiltContext;
        // A previous attach left a wrapper. If that wrapper's activity is not the one now
        // attaching, the check below throws IllegalStateException.
        if (context != null && FragmentComponentManager.findActivity(context) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater receive a FragmentContextWrapper tied to this
        // fragment instead of the bare host context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // When detached and the flag is false, returns null just as a plain Fragment would.
        // Otherwise the wrapper is built if needed and returned, even after detachment.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initContext();
        return this.hiltContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((YLMoreFragment_GeneratedInjector) generatedComponent()).injectYLMoreFragment((YLMoreFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is wrapped before inject(). On a repeat attach, the existing wrapper and the
        // injected flag make both steps do nothing.
        initContext();
        inject();
    }
}
