/*
 * Creates a YLARCoreAugmentedImageRemoteDataSource on each get() call. It takes a YLService from
 * the held provider and passes it to newInstance(), which calls the constructor.
 */
package li.yapp.sdk.features.ar.data;

import dagger.internal.Factory;
import javax.inject.Provider;
import li.yapp.sdk.model.api.YLService;

public final class YLARCoreAugmentedImageRemoteDataSource_Factory implements Factory<YLARCoreAugmentedImageRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public YLARCoreAugmentedImageRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLARCoreAugmentedImageRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static YLARCoreAugmentedImageRemoteDataSource_Factory create(
      Provider<YLService> serviceProvider) {
    return new YLARCoreAugmentedImageRemoteDataSource_Factory(serviceProvider);
  }

  /**
   * Static entry that builds the data source straight from a given service, without going through
   * a factory or provider.
   */
  public static YLARCoreAugmentedImageRemoteDataSource newInstance(YLService service) {
    return new YLARCoreAugmentedImageRemoteDataSource(service);
  }
}
