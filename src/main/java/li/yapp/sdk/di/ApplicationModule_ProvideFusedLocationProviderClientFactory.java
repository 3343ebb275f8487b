package li.yapp.sdk.di;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dl.a_2;

import hd.e0_2;

/**
 * Supplies the location client from Google Play services, built by the module from a Context.
 */
public final class ApplicationModule_ProvideFusedLocationProviderClientFactory implements a_2<FusedLocationProviderClient> {
  public final ApplicationModule module;

  public final a_2<Context> contextProvider;

  public ApplicationModule_ProvideFusedLocationProviderClientFactory(ApplicationModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // The context comes from the provider on each call, so this factory holds no client of its own
    // between calls.
    return provideFusedLocationProviderClient(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideFusedLocationProviderClientFactory create(
      ApplicationModule module, a_2<Context> contextProvider) {
    return new ApplicationModule_ProvideFusedLocationProviderClientFactory(module, contextProvider);
  }

  /**
   * Static form for callers that already resolved the context; the module alone decides how the
   * client is created.
   */
  public static FusedLocationProviderClient provideFusedLocationProviderClient(
      ApplicationModule instance, Context context) {
    FusedLocationProviderClient client = instance.provideFusedLocationProviderClient(context);
    e0_2.f(client);
    return client;
  }
}
