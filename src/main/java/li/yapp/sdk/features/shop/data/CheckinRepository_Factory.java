/*
 * Builds CheckinRepository objects for Dagger by combining a CheckinRemoteDataSource and a
 * CheckinMapper, each taken from its own provider. create stores the two providers, and get pulls
 * one value from each in that order and passes them to newInstance, which calls the constructor
 * with the same argument order.
 */
package li.yapp.sdk.features.shop.data;

import dagger.internal.Factory;
import javax.inject.Provider;
import li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper;

@SuppressWarnings("unchecked")
public final class CheckinRepository_Factory implements Factory<CheckinRepository> {
  public final Provider<CheckinRemoteDataSource> remoteDataSourceProvider;

  public final Provider<CheckinMapper> mapperProvider;

  public CheckinRepository_Factory(Provider<CheckinRemoteDataSource> remoteDataSourceProvider,
      Provider<CheckinMapper> mapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Each call builds a new repository; whether the data source and mapper are shared between
   * repositories depends on the providers given to create.
   */
  @Override
  public CheckinRepository get() {
    return newInstance(remoteDataSourceProvider.get(), mapperProvider.get());
  }

  public static CheckinRepository_Factory create(
      Provider<CheckinRemoteDataSource> remoteDataSourceProvider, Provider<CheckinMapper> mapperProvider) {
    return new CheckinRepository_Factory(remoteDataSourceProvider, mapperProvider);
  }

  public static CheckinRepository newInstance(CheckinRemoteDataSource remoteDataSource,
      CheckinMapper mapper) {
    return new CheckinRepository(remoteDataSource, mapper);
  }
}
