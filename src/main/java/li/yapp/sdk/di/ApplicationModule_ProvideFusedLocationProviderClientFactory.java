/*
 * Supplies a Play services FusedLocationProviderClient by giving the Context from its provider to
 * ApplicationModule.provideFusedLocationProviderClient. get() fetches the Context and calls the
 * module on every request. The factory keeps no instance, so reuse of one client depends on the
 * caller's scoping. The static create() and provideFusedLocationProviderClient let code build the
 * factory or make the module call directly.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

public final class ApplicationModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideFusedLocationProviderClientFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationProviderClient(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideFusedLocationProviderClientFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideFusedLocationProviderClientFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationProviderClient(
      ApplicationModule instance, Context context) {
    FusedLocationProviderClient client = instance.provideFusedLocationProviderClient(context);
    // Null from the module fails with NullPointerException.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
