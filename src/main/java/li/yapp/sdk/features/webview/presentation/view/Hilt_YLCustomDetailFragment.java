/*
 * Base for the custom detail fragment that hooks it into dependency injection on top of
 * YLBaseFragment. Attaching wraps the host context and injects the subclass once, through the
 * component reached from that wrapper; the component's manager is built lazily under a lock. The
 * wrapped context is also what getContext returns and what the layout inflater is cloned with.
 * ViewModel creation goes through a factory that wraps the default one.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

public abstract class Hilt_YLCustomDetailFragment extends YLBaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public app.hilt.FragmentContextWrapper contextWrapper;
    public boolean contextChecked;
    public volatile app.hilt.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is built only once and later attaches reuse it, which is why
            // onAttach(Activity) checks that it still belongs to the same activity.
            contextWrapper = new app.hilt.FragmentContextWrapper(super.getContext(), this);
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
        if (componentManager == null)
            synchronized (componentLock) {
                // Checked again under the lock, so concurrent first callers end up sharing one
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // Returns null while not attached, unless the fix flag is disabled; in that case a wrapper
        // created earlier is returned even after detach.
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
        // Cloning the inflater with a wrapper makes views inflated for this fragment see the
        // fragment's injection context, not only the activity's.
        return inflater.cloneInContext(new app.hilt.FragmentContextWrapper(inflater, this));
    }

    public void inject() {
        // Guards against a second injection, since both attach callbacks call inject.
        if (!injected) {
            injected = true;
            ((YLCustomDetailFragment_GeneratedInjector) generatedComponent()).injectYLCustomDetailFragment(
                    (YLCustomDetailFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
