/*
 * Creates ApiDataSource objects: get() resolves a YLService from the held provider and hands it to
 * newInstance, which calls the constructor; create() only wraps the provider.
 */
package li.yapp.sdk.features.healthcare.data;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class ApiDataSource_Factory implements Provider {
  public final Provider<YLService> serviceProvider;

  public ApiDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ApiDataSource get() {
    // Each call builds a new data source.
    return newInstance(serviceProvider.get());
  }

  public static ApiDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new ApiDataSource_Factory(serviceProvider);
  }

  public static ApiDataSource newInstance(YLService service) {
    return new ApiDataSource(service);
  }
}
