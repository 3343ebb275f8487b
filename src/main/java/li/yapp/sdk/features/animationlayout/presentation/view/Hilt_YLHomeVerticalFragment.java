/*
 * Base for YLHomeVerticalFragment that connects it to Hilt and holds a trace through
 * TraceFieldInterface. Each onAttach wraps the host context in a FragmentContextWrapper, then
 * injects the fragment once. Injection uses the component held by a FragmentComponentManager. That
 * manager is made on first use under double-checked locking and shared by generatedComponent() and
 * inject(). getContext() returns the wrapper, and onGetLayoutInflater() clones the inflater around
 * a new wrapper. Because initContext() runs before inject() on both attach paths, the wrapper is
 * ready before injection starts.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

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
public abstract class Hilt_YLHomeVerticalFragment extends Fragment implements GeneratedComponentManagerHolder,
    TraceFieldInterface {
  public Trace _nr_trace;

  public FragmentContextWrapper contextWrapper;

  public boolean hasRetainedContext;

  /**
   * Published through volatile so the fast path in componentManager_() can skip the lock once a
   * manager exists.
   */
  public volatile FragmentComponentManager componentManagerInstance;
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public FragmentComponentManager componentManager() {
    return componentManager_();
  }

  public final FragmentComponentManager componentManager_() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        // Without this recheck, two threads entering together could each build a separate manager.
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      // Captured alongside the wrapper. It decides whether getContext() still returns the wrapper
      // once the base context is gone.
      hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Yields null only when there is no base context and the retained flag is false. Otherwise the
    // wrapper is created if needed and returned.
    if (super.getContext() == null && !hasRetainedContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Allows reattaching to the same activity. A different activity behind an existing wrapper
    // fails the state check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // Set ahead of the injector call, so injection happens at most once per instance.
      injected = true;
      ((YLHomeVerticalFragment_GeneratedInjector) generatedComponent()).injectYLHomeVerticalFragment((YLHomeVerticalFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  /**
   * Stores the trace handed in for this fragment in _nr_trace.
   */
  @Override
  public void _nr_setTrace(Trace nr_trace) {
    try {
      this._nr_trace = nr_trace;
    } catch (Exception e) {
    }
  }
}
