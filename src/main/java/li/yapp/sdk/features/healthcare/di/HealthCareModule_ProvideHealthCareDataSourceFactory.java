/*
 * Exposes the HealthCareModule binding for HealthCareDataSource as a provider. get() resolves a
 * Context, calls the module's provideHealthCareDataSource with it and rejects a null result before
 * returning it.
 */
package li.yapp.sdk.features.healthcare.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource;

public final class HealthCareModule_ProvideHealthCareDataSourceFactory implements Provider {
  public final HealthCareModule module;

  public final Provider<Context> contextProvider;

  public HealthCareModule_ProvideHealthCareDataSourceFactory(HealthCareModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HealthCareDataSource get() {
    // The module instance is fixed at construction; only the context is resolved on each call.
    return provideHealthCareDataSource(module, contextProvider.get());
  }

  public static HealthCareModule_ProvideHealthCareDataSourceFactory create(HealthCareModule module,
      Provider<Context> contextProvider) {
    return new HealthCareModule_ProvideHealthCareDataSourceFactory(module, contextProvider);
  }

  public static HealthCareDataSource provideHealthCareDataSource(HealthCareModule instance,
      Context context) {
    HealthCareDataSource result = instance.provideHealthCareDataSource(context);
    // A null from the module method throws here instead of reaching HealthCareUseCase or other
    // consumers.
    Preconditions.checkNotNullFromProvides(result);
    return result;
  }
}
