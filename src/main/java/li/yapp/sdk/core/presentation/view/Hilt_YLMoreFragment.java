package li.yapp.sdk.core.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checks.StateChecks;
import component.ComponentOwner;
import componentmanager.FragmentComponents;
import componentmanager.FragmentContext;
import contextfix.GetContextFix;
import viewmodelfactory.ViewModelFactories;

/**
 * Injecting base fragment; wraps the host context so inflation and getContext() go through the
 * fragment component.
 */
public abstract class Hilt_YLMoreFragment extends YLFragment implements ComponentOwner {
    public FragmentContext hiltContext;
    public boolean hasHiltContext;
    public volatile FragmentComponents componentManagerInstance;
    public boolean injected = false;
    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponents componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    public FragmentComponents createComponentManager() {
        return new FragmentComponents(this);
    }

    public final void initContext() {
        // Created once; later attaches reuse the same wrapper, which is why the onAttach check
        // below matters.
        if (this.hiltContext == null) {
            this.hiltContext = new FragmentContext(super.getContext(), this);
            // Captures whether getContext() may keep returning the wrapper after the host context
            // goes away.
            this.hasHiltContext = GetContextFix.isDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        FragmentContext context = this.hiltContext;
        // A retained fragment reattached to a new activity would keep a wrapper around the old
        // one, so this mismatch is treated as an error.
        if (context != null && FragmentComponents.findActivity(context) != activity) {
            sameContext = false;
        }
        // Throws when the fragment is reattached to a different activity; it is not a silent
        // fallback.
        StateChecks.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the wrapping context so inflated views can reach the
        // fragment component.
        return inflater.cloneInContext(new FragmentContext(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Once detached, this returns null like a plain fragment, unless the flag set in
        // initContext says otherwise.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initContext();
        return this.hiltContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Fragment ViewModels get an injecting factory, with the default factory as the fallback.
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag stops double injection when both onAttach overloads run for one attach.
            this.injected = true;
            ((YLMoreFragment_GeneratedInjector) generatedComponent()).injectYLMoreFragment((YLMoreFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // The context overload does the same init and injection; the injected flag keeps it to a
        // single injection.
        super.onAttach(context);
        initContext();
        inject();
    }
}
