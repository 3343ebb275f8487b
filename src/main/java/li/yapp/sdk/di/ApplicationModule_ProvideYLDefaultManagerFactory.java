package li.yapp.sdk.di;

import android.content.Context;

import dl.a_2;

import hd.e0_2;

import li.yapp.sdk.config.YLDefaultManager;

/**
 * Supplies YLDefaultManager, which the module builds from a Context.
 */
public final class ApplicationModule_ProvideYLDefaultManagerFactory implements a_2<YLDefaultManager> {
  public final ApplicationModule module;

  public final a_2<Context> contextProvider;

  public ApplicationModule_ProvideYLDefaultManagerFactory(ApplicationModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public YLDefaultManager get() {
    // Each call resolves the context again and asks the module for a manager.
    return provideYLDefaultManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideYLDefaultManagerFactory create(ApplicationModule module,
      a_2<Context> contextProvider) {
    return new ApplicationModule_ProvideYLDefaultManagerFactory(module, contextProvider);
  }

  /**
   * Static form for callers with the context already in hand.
   */
  public static YLDefaultManager provideYLDefaultManager(ApplicationModule instance,
      Context context) {
    YLDefaultManager manager = instance.provideYLDefaultManager(context);
    e0_2.f(manager);
    return manager;
  }
}
