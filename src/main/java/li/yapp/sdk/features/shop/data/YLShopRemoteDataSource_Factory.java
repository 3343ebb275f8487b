/*
 * Builds YLShopRemoteDataSource objects for Dagger from a YLService provider; get asks the
 * provider for a service on each call and passes it to newInstance, which calls the constructor.
 */
package li.yapp.sdk.features.shop.data;

import dagger.internal.Factory;
import javax.inject.Provider;
import li.yapp.sdk.model.api.YLService;

@SuppressWarnings("unchecked")
public final class YLShopRemoteDataSource_Factory implements Factory<YLShopRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public YLShopRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLShopRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static YLShopRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new YLShopRemoteDataSource_Factory(serviceProvider);
  }

  /**
   * Static so a caller that already holds a service can build the data source directly, bypassing
   * the provider.
   */
  public static YLShopRemoteDataSource newInstance(YLService service) {
    return new YLShopRemoteDataSource(service);
  }
}
