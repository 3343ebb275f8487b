package li.yapp.sdk.di;

import androidx.fragment.app.Fragment;

import dl.a_2;

import hd.e0_2;

import li.yapp.sdk.core.presentation.PermissionManager;

/**
 * Builds a PermissionManager for a fragment; it mirrors the activity version but goes through
 * FragmentModule.
 */
public final class FragmentModule_PermissionManagerFactory implements a_2<PermissionManager> {
  public final FragmentModule module;

  public final a_2<Fragment> fragmentProvider;

  public FragmentModule_PermissionManagerFactory(FragmentModule module,
      a_2<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PermissionManager get() {
    // The fragment is fetched from the provider on every call.
    return permissionManager(module, fragmentProvider.get());
  }

  public static FragmentModule_PermissionManagerFactory create(FragmentModule module,
      a_2<Fragment> fragmentProvider) {
    return new FragmentModule_PermissionManagerFactory(module, fragmentProvider);
  }

  /**
   * Static form for callers that already hold the fragment.
   */
  public static PermissionManager permissionManager(FragmentModule instance, Fragment fragment) {
    PermissionManager manager = instance.permissionManager(fragment);
    e0_2.f(manager);
    return manager;
  }
}
