package li.yapp.sdk.di;

import android.content.Context;
import android.content.res.Resources;

import dl.a_2;

import hd.e0_2;

/**
 * Supplies Resources obtained through the module from a Context.
 */
public final class ApplicationModule_ProvideResourcesFactory implements a_2<Resources> {
  public final ApplicationModule module;

  public final a_2<Context> contextProvider;

  public ApplicationModule_ProvideResourcesFactory(ApplicationModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // Resources are requested from the module on every call and never kept here.
    return provideResources(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideResourcesFactory create(ApplicationModule module,
      a_2<Context> contextProvider) {
    return new ApplicationModule_ProvideResourcesFactory(module, contextProvider);
  }

  /**
   * Static form for callers with a resolved context already in hand.
   */
  public static Resources provideResources(ApplicationModule instance, Context context) {
    Resources resources = instance.provideResources(context);
    e0_2.f(resources);
    return resources;
  }
}
