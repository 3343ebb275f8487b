/*
 * Base fragment that wires dependency injection into HealthConnectFragment. Attaching wraps the
 * host context in a FragmentContextWrapper, creates a single FragmentComponentManager on demand
 * and injects the subclass once through the resulting component. The context returned by
 * getContext, the inflater and the default view-model factory all go through that wrapper or
 * component. The wrapper and the injected flag persist for the fragment's lifetime.
 */
package li.yapp.sdk.features.healthcare.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.hilt.FragmentComponentManager;
import app.hilt.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

@Instrumented
public abstract class Hilt_HealthConnectFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
  /**
   * Set by _nr_setTrace and otherwise unused here.
   */
  public Trace _nr_trace;

  /**
   * Built on the first attach and reused; getContext hands this out instead of the host context.
   */
  public FragmentContextWrapper componentContext;

  /**
   * Taken from the host context once; when true, getContext keeps returning the wrapper after the
   * base context disappears.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile together with the lock below, so double-checked creation yields one manager across
   * threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Wrapping happens before injection, and injection does anything only on the first attach.
    initializeComponentContext();
    inject();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // The unlocked check keeps later calls cheap; the locked check stops racing threads from each
    // building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper componentContext = this.componentContext;
    // A repeat attach must come from the same activity the kept wrapper resolves to; otherwise the
    // state check throws, because the old wrapper and injected members would stay.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void _nr_setTrace(Trace trace) {
    // Stores the trace; anything thrown is discarded by the empty catch.
    try {
      _nr_trace = trace;
    } catch (Exception e) {}
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Only the first call builds the wrapper; later calls leave it as is, even after
      // reattachment.
      Context context = super.getContext();
      componentContext = new FragmentContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Once the base context is gone this returns null, unless the fix flag is disabled, in which
    // case the kept wrapper comes back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is raised before the injector runs, so both onAttach paths together inject only
      // once.
      injected = true;
      ((HealthConnectFragment_GeneratedInjector) generatedComponent())
          .injectHealthConnectFragment((HealthConnectFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The inflater is cloned around a fragment-bound wrapper, so views inflated here receive that
    // context.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}
