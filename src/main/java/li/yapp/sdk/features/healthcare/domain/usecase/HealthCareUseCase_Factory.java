/*
 * Builds HealthCareUseCase from two dependencies. get() resolves a HealthCareDataSource and an
 * ApiDataSource from the stored providers and passes them to newInstance, which calls the
 * constructor; create() only stores the providers.
 */
package li.yapp.sdk.features.healthcare.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.features.healthcare.data.ApiDataSource;

public final class HealthCareUseCase_Factory implements Provider {
  public final Provider<HealthCareDataSource> healthCareDataSourceProvider;

  public final Provider<ApiDataSource> apiDataSourceProvider;

  public HealthCareUseCase_Factory(Provider<HealthCareDataSource> healthCareDataSourceProvider,
      Provider<ApiDataSource> apiDataSourceProvider) {
    this.healthCareDataSourceProvider = healthCareDataSourceProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public HealthCareUseCase get() {
    // Resolution follows the constructor's parameter order, and every call yields a new use case.
    return newInstance(healthCareDataSourceProvider.get(), apiDataSourceProvider.get());
  }

  public static HealthCareUseCase_Factory create(
      Provider<HealthCareDataSource> healthCareDataSourceProvider,
      Provider<ApiDataSource> apiDataSourceProvider) {
    return new HealthCareUseCase_Factory(healthCareDataSourceProvider, apiDataSourceProvider);
  }

  public static HealthCareUseCase newInstance(HealthCareDataSource healthCareDataSource,
      ApiDataSource apiDataSource) {
    // The argument order must match the constructor: the health-care data source first, the API
    // data source second.
    return new HealthCareUseCase(healthCareDataSource, apiDataSource);
  }
}
