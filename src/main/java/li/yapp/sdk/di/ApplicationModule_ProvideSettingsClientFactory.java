/*
 * Supplies a Play services location SettingsClient by passing the Context from its provider to
 * ApplicationModule.provideSettingsClient. get() repeats both the Context lookup and the module
 * call on every request. create() builds the factory, and the static provideSettingsClient makes
 * the module call with its null check for callers that already have a Context.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

import com.google.android.gms.location.SettingsClient;

public final class ApplicationModule_ProvideSettingsClientFactory implements Factory<SettingsClient> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSettingsClientFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsClient get() {
    return provideSettingsClient(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideSettingsClientFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSettingsClientFactory(module, contextProvider);
  }

  public static SettingsClient provideSettingsClient(ApplicationModule instance, Context context) {
    SettingsClient client = instance.provideSettingsClient(context);
    // Null from the module raises NullPointerException.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
