package li.yapp.sdk.features.ebook.presentation.viewmodel;

import hd.e0_2;

/**
 * Provides the view model key string from the key module.
 */
public final class YLBookViewModel_HiltModules_KeyModule_ProvideFactory implements dl.a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static YLBookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = YLBookViewModel_HiltModules.KeyModule.provide();
    // The key is checked before return, so the module's value reaches callers only after this
    // check.
    e0_2.f(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final YLBookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLBookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
