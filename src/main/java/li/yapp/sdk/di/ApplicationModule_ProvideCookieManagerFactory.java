package li.yapp.sdk.di;

import android.webkit.CookieManager;

import dl.a_2;

import hd.e0_2;

/**
 * Supplies the WebView CookieManager from ApplicationModule; it takes no inputs besides the
 * module.
 */
public final class ApplicationModule_ProvideCookieManagerFactory implements a_2<CookieManager> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideCookieManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    return provideCookieManager(module);
  }

  public static ApplicationModule_ProvideCookieManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCookieManagerFactory(module);
  }

  /**
   * Static form for callers that hold the module directly.
   */
  public static CookieManager provideCookieManager(ApplicationModule instance) {
    CookieManager manager = instance.provideCookieManager();
    e0_2.f(manager);
    return manager;
  }
}
