/*
 * Base fragment that wires dependency injection into the tab web view fragment and keeps a tracing
 * handle. On attach it wraps the host context so the injection component can be reached, then
 * fills the subclass's fields exactly once. The component manager is created lazily and shared
 * across threads. getContext and the layout inflater both hand out the wrapped context, and
 * ViewModels come from a factory layered over the default one.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.internal.Preconditions;

@Instrumented
public abstract class Hilt_TabWebViewFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder, TraceFieldInterface {
    public app.hilt.FragmentContextWrapper contextWrapper;
    public boolean contextChecked;
    public volatile app.hilt.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new app.hilt.FragmentContextWrapper(super.getContext(), this);
            // Records whether the getContext fix is switched off. This decides below whether a
            // detached fragment still returns the old wrapper.
            contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public app.hilt.FragmentComponentManager createComponentManager() {
        return new app.hilt.FragmentComponentManager(this);
    }

    public final app.hilt.FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads that both saw null from creating two
        // managers.
        if (componentManager == null)
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // Before the first attach, contextChecked is false and the base context is null, so null
        // is returned. After detach the same holds unless the fix is disabled, in which case the
        // stale wrapper is returned.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when the wrapper already belongs to another activity, as
        // happens if a retained instance is attached to a new host.
        Preconditions.checkState(
                contextWrapper == null || app.hilt.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained."
        );
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new app.hilt.FragmentContextWrapper(inflater, this));
    }

    public void inject() {
        // Both onAttach overloads can run for a single attach, so this flag makes every call after
        // the first a no-op.
        if (!injected) {
            injected = true;
            ((TabWebViewFragment_GeneratedInjector) generatedComponent()).injectTabWebViewFragment(
                    (TabWebViewFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Trace _nr_trace;

    @Override // com.newrelic.agent.android.api.v2.TraceFieldInterface
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception e) {
        }
    }
}
