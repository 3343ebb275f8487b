/*
 * Base class that connects GPSCheckinFragment to its Hilt fragment component. On attach it builds
 * a context wrapper and then injects the fields once. inject reads generatedComponent, which
 * creates the component manager on first use. getContext and onGetLayoutInflater hand out the
 * wrapper instead of the raw host context, and view models are created through Hilt's default
 * factory. A tracing object can also be stored through TraceFieldInterface.
 */
package li.yapp.sdk.features.shop.presentation.view;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.hilt.FragmentComponentManager;
import app.hilt.FragmentContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

@Instrumented
public abstract class Hilt_GPSCheckinFragment extends Fragment implements GeneratedComponentManagerHolder,
    TraceFieldInterface {
  public Trace _nr_trace;

  /**
   * Volatile so that the double-checked lock in componentManager publishes a fully built manager
   * to other threads.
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
   * The unlocked null test skips the lock once the manager exists, and the second test inside the
   * lock stops two racing threads from each creating one.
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
   * The body runs only while contextWrapper is null, so hasBaseContext stays false until the first
   * call and both values then persist across detach and reattach.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns null only when the host context is null and hasBaseContext is false. For example,
   * after detach super.getContext() is null, so the earlier wrapper comes back if the flag is true
   * and null comes back if it is false.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(new FragmentContextWrapper(localInflater, this));
  }

  /**
   * checkState throws IllegalStateException when a wrapper already exists and resolves to a
   * different Activity, which blocks reattaching one instance to another activity.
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
   * injected is set before the injector call, so later calls do nothing and a failed injection is
   * not retried. The cast throws ClassCastException if the component does not implement
   * GPSCheckinFragment_GeneratedInjector.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((GPSCheckinFragment_GeneratedInjector) generatedComponent()).injectGPSCheckinFragment((GPSCheckinFragment) this);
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
