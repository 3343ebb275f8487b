/*
 * Base class that connects YLCheckinDialog, a DialogFragment, to its Hilt fragment component.
 * Attaching builds a context wrapper and then injects the fields once, and inject creates the
 * component manager on first use through generatedComponent. getContext and onGetLayoutInflater
 * expose the wrapper rather than the host context, and view models are created through Hilt's
 * default factory. A tracing object can be stored through TraceFieldInterface.
 */
package li.yapp.sdk.features.shop.presentation.view;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.hilt.FragmentComponentManager;
import app.hilt.FragmentContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

@Instrumented
public abstract class Hilt_YLCheckinDialog extends DialogFragment implements GeneratedComponentManagerHolder,
    TraceFieldInterface {
  public Trace _nr_trace;

  /**
   * Volatile so that a manager assigned inside the lock is seen fully built by threads that read
   * it without locking.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public FragmentContextWrapper contextWrapper;

  public boolean hasBaseContext;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the first null test avoids the lock after creation, and the second
   * one, made under the lock, ensures that only one manager is ever assigned.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Does work only on its first effective call, while contextWrapper is null; hasBaseContext is
   * false until then and both values are kept for the fragment's lifetime.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Null is returned only when the host context is null and hasBaseContext is false. Example: once
   * detached, super.getContext() is null, so a true flag yields the previously built wrapper and a
   * false flag yields null.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  /**
   * Every call wraps the inflater in a new FragmentContextWrapper, so inflated views see this
   * fragment's context rather than the bare activity context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(new FragmentContextWrapper(localInflater, this));
  }

  /**
   * Fails with IllegalStateException when an existing wrapper resolves to an Activity other than
   * the one passed in.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper _contextWrapper = contextWrapper;
    Preconditions.checkState(_contextWrapper == null || FragmentComponentManager.findActivity(_contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  /**
   * The flag is raised before injecting, so repeated attach calls inject once and a thrown
   * injection is not retried. The cast requires the component to implement
   * YLCheckinDialog_GeneratedInjector.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((YLCheckinDialog_GeneratedInjector) generatedComponent()).injectYLCheckinDialog((YLCheckinDialog) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void _nr_setTrace(Trace nr_trace) {
  try{
      _nr_trace = nr_trace;
  } catch (Exception e) { }
  }
}
