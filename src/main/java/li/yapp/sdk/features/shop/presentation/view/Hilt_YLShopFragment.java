package li.yapp.sdk.features.shop.presentation.view;

import components.FragmentComponentStore;
import components.FragmentScopedContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import generated.ComponentManagerHolder;

import preconditions.StateChecks;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

import contexts.BaseContextCheck;

/**
 * Gives YLShopFragment, which extends YLBaseFragment, its component and one-time injection,
 * without trace fields.
 */
public abstract class Hilt_YLShopFragment extends YLBaseFragment implements ComponentManagerHolder {
  /**
   * Volatile for the double-checked initialisation in componentManager().
   */
  public volatile FragmentComponentStore componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes sure the fields are injected only on the first attach.
   */
  public boolean injected = false;

  public FragmentScopedContext contextWrapper;

  public boolean hasBaseContext;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Lazily creates a single store under componentManagerLock.
   */
  public final FragmentComponentStore componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentStore createComponentManager() {
    return new FragmentComponentStore(this);
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new FragmentScopedContext(super.getContext(), this);
      hasBaseContext = BaseContextCheck.hasBaseContext(super.getContext());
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
    return localInflater.cloneInContext(new FragmentScopedContext(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentScopedContext _contextWrapper = contextWrapper;
    // Fails when the fragment is attached to another activity while keeping the old wrapper.
    StateChecks.checkState(_contextWrapper == null || FragmentComponentStore.findActivity(_contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injection, so re-entrant calls inject nothing.
      injected = true;
      ((YLShopFragment_GeneratedInjector) generatedComponent()).injectYLShopFragment((YLShopFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return viewmodels.ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
  }
}
