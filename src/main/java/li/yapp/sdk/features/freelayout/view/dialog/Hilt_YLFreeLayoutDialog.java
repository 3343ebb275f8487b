/*
 * Base dialog fragment that hooks dependency injection into YLFreeLayoutDialog. On attach it wraps
 * the host context in a FragmentContextWrapper, lazily builds a single FragmentComponentManager
 * and injects the subclass once through the component it yields. getContext, the layout inflater
 * and the default view-model factory all go through that wrapper or component, so everything
 * created here shares one context. The wrapper and the injected flag are set once and never
 * cleared.
 */
package li.yapp.sdk.features.freelayout.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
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
public abstract class Hilt_YLFreeLayoutDialog extends DialogFragment implements GeneratedComponentManager, TraceFieldInterface {
  /**
   * Holds whatever trace object is handed to _nr_setTrace.
   */
  public Trace _nr_trace;

  /**
   * Created on the first attach and kept afterwards; getContext returns this instead of the raw
   * host context.
   */
  public FragmentContextWrapper componentContext;

  /**
   * Read once from the host context; when true, getContext still returns the wrapper after the
   * base context is gone.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile and paired with the lock below for double-checked creation, so concurrent callers end
   * up with one manager.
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
    // The context is wrapped first and injection follows; injection does anything only on the
    // first attach.
    initializeComponentContext();
    inject();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // The first null check avoids taking the lock once the manager exists; the second stops two
    // racing threads from each creating one.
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
    // On a repeat attach, the kept wrapper must point to the same activity; a different activity
    // fails this state check, because the fragment would keep its old wrapper and injected
    // members.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void _nr_setTrace(Trace trace) {
    // Only stores the trace; the catch discards anything thrown.
    try {
      _nr_trace = trace;
    } catch (Exception e) {}
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Only the first call builds the wrapper; later calls keep it even if the base context has
      // changed.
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
    // With no base context this returns null unless the fix flag is disabled, in which case the
    // kept wrapper is returned.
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
      // The flag is set first, so when both onAttach overloads run during one attach, the members
      // are injected just once.
      injected = true;
      ((YLFreeLayoutDialog_GeneratedInjector) generatedComponent())
          .injectYLFreeLayoutDialog((YLFreeLayoutDialog) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The cloned inflater carries a fragment-bound wrapper, so views inflated by this dialog get
    // that context.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}
