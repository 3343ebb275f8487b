package li.yapp.sdk.di;

import dl.a_2;

import hd.e0_2;

import li.yapp.sdk.support.YLTangerine;

/**
 * Supplies YLTangerine from ApplicationModule; the module is the only input.
 */
public final class ApplicationModule_ProvideTangerineFactory implements a_2<YLTangerine> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideTangerineFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public YLTangerine get() {
    return provideTangerine(module);
  }

  public static ApplicationModule_ProvideTangerineFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideTangerineFactory(module);
  }

  /**
   * Static form for callers that hold the module directly.
   */
  public static YLTangerine provideTangerine(ApplicationModule instance) {
    YLTangerine tangerine = instance.provideTangerine();
    e0_2.f(tangerine);
    return tangerine;
  }
}
