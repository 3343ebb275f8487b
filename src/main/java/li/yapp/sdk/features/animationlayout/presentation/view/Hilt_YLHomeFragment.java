/*
 * Base for YLHomeFragment that connects it to Hilt. On attach it wraps the host context, builds
 * the fragment's component when first needed and injects the fragment once. componentManager_()
 * creates the FragmentComponentManager lazily under double-checked locking. generatedComponent()
 * reads from it, and inject() casts the component to the YLHomeFragment injector. getContext() and
 * onGetLayoutInflater() return FragmentContextWrapper objects tied to this fragment. Both onAttach
 * overloads call initContext() before inject(), so the wrapper exists before injection.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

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

public abstract class Hilt_YLHomeFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {
  public FragmentContextWrapper contextWrapper;

  public boolean hasRetainedContext;

  /**
   * Volatile so the unlocked null check in componentManager_() sees a manager fully built by
   * another thread.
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
        // The second check inside the lock stops two threads that both saw null from each creating
        // a manager.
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
      // Read once, when the wrapper is built. When true, getContext() keeps returning the wrapper
      // after super.getContext() has become null.
      hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only when the fragment has no base context and the retained flag is false.
    // Otherwise it makes sure the wrapper exists and returns it.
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
    // Passes on the first attach, when there is no wrapper yet. It throws if a wrapper exists
    // whose activity differs from the one now attaching.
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
      // The flag is set before the injector call, so a repeated onAttach skips injection.
      injected = true;
      ((YLHomeFragment_GeneratedInjector) generatedComponent()).injectYLHomeFragment(
          (YLHomeFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}
