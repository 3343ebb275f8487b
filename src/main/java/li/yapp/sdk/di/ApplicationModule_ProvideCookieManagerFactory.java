/*
 * Supplies the WebView CookieManager through ApplicationModule.provideCookieManager, which needs
 * no inputs, so only the module is held. Each get() calls the module again and returns its result
 * after a non-null check.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.webkit.CookieManager;

public final class ApplicationModule_ProvideCookieManagerFactory implements Factory<CookieManager> {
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

  public static CookieManager provideCookieManager(ApplicationModule instance) {
    CookieManager manager = instance.provideCookieManager();
    // Throws NullPointerException on a null result.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
