/*
 * Base that YLBookFragment extends so it receives its fields from the dependency graph. The
 * fragment component is made lazily the first time it is asked for. Each attach wraps the host
 * context, so getContext and inflated views hand out that component, and injection happens once.
 * Reattaching to a different activity while holding the earlier wrapper fails the check in
 * onAttach.
 */
package li.yapp.sdk.features.ebook.presentation.view;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.hilt.FragmentComponentManager;
import app.hilt.FragmentContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Gives YLBookFragment, which extends YLBaseFragment, its component and one-time injection,
 * without trace fields.
 */
public abstract class Hilt_YLBookFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile for the double-checked initialisation in componentManager().
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Taken only while the manager is still null; once it is set, callers read the volatile field
   * without locking.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Makes sure the fields are injected only on the first attach.
   */
  public boolean injected = false;

  public FragmentContextWrapper contextWrapper;

  /**
   * When true, getContext still returns the wrapper after super.getContext() has become null on
   * detach.
   */
  public boolean hasBaseContext;

  @Override
  public final Object generatedComponent() {
    // Goes through the lazily created manager, so the first call, made by inject, also creates the
    // manager.
    return componentManager().generatedComponent();
  }

  /**
   * Lazily creates a single store under componentManagerLock.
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

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Must run after super.onAttach, because it wraps the base context present at that moment;
      // any later attach keeps this first wrapper.
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null before attachment instead of creating a wrapper with no base context.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views see the fragment-scoped context.
    return localInflater.cloneInContext(new FragmentContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper _contextWrapper = contextWrapper;
    // Fails when the fragment is attached to another activity while keeping the old wrapper.
    Preconditions.checkState(_contextWrapper == null || FragmentComponentManager.findActivity(_contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Runs after the check, so reattaching to the same activity keeps the first wrapper and
    // component.
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // AndroidX can invoke both onAttach overloads for one attach; the null check and the injected
    // flag make the second invocation a no-op.
    initContextWrapper();
    inject();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injection, so re-entrant calls inject nothing.
      injected = true;
      ((YLBookFragment_GeneratedInjector) generatedComponent()).injectYLBookFragment((YLBookFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models the component knows are created with their
    // dependencies, while others fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
