package li.yapp.sdk.di;

import android.content.Context;

import com.google.android.gms.location.SettingsClient;

import dl.a_2;

import hd.e0_2;

/**
 * Supplies the location SettingsClient from Google Play services, which the module builds from a
 * Context.
 */
public final class ApplicationModule_ProvideSettingsClientFactory implements a_2<SettingsClient> {
  public final ApplicationModule module;

  public final a_2<Context> contextProvider;

  public ApplicationModule_ProvideSettingsClientFactory(ApplicationModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsClient get() {
    // The context comes from the provider on each call; no client is cached in this factory.
    return provideSettingsClient(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideSettingsClientFactory create(ApplicationModule module,
      a_2<Context> contextProvider) {
    return new ApplicationModule_ProvideSettingsClientFactory(module, contextProvider);
  }

  /**
   * Static form for callers with the context already resolved.
   */
  public static SettingsClient provideSettingsClient(ApplicationModule instance, Context context) {
    SettingsClient client = instance.provideSettingsClient(context);
    e0_2.f(client);
    return client;
  }
}
