/*
 * Builds CheckinRemoteDataSource objects for Dagger from a YLService provider; get asks the
 * provider for a service on each call and passes it to newInstance, which calls the constructor.
 */
package li.yapp.sdk.features.shop.data;

import dagger.internal.Factory;
import javax.inject.Provider;
import li.yapp.sdk.model.api.YLService;

@SuppressWarnings("unchecked")
public final class CheckinRemoteDataSource_Factory implements Factory<CheckinRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public CheckinRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CheckinRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static CheckinRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new CheckinRemoteDataSource_Factory(serviceProvider);
  }

  /**
   * Static so a caller that already holds a service can build the data source directly, without
   * going through a provider.
   */
  public static CheckinRemoteDataSource newInstance(YLService service) {
    return new CheckinRemoteDataSource(service);
  }
}
