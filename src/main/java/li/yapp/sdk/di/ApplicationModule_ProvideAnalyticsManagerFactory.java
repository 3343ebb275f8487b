package li.yapp.sdk.di;

import dl.a_2;

import hd.e0_2;

import li.yapp.sdk.analytics.AnalyticsManager;

/**
 * Supplies the AnalyticsManager from ApplicationModule; it needs no other inputs, so only the
 * module is held.
 */
public final class ApplicationModule_ProvideAnalyticsManagerFactory implements a_2<AnalyticsManager> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideAnalyticsManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsManager get() {
    return provideAnalyticsManager(module);
  }

  public static ApplicationModule_ProvideAnalyticsManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAnalyticsManagerFactory(module);
  }

  /**
   * Static form of get(), for callers that hold the module directly.
   */
  public static AnalyticsManager provideAnalyticsManager(ApplicationModule instance) {
    AnalyticsManager manager = instance.provideAnalyticsManager();
    e0_2.f(manager);
    return manager;
  }
}
