package li.yapp.sdk.features.shop.data;

import provision.InstanceProvider;

import li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper;

@SuppressWarnings("unchecked")
public final class CheckinRepository_Factory implements InstanceProvider<CheckinRepository> {
  public final InstanceProvider<CheckinRemoteDataSource> remoteDataSourceProvider;

  public final InstanceProvider<CheckinMapper> mapperProvider;

  public CheckinRepository_Factory(InstanceProvider<CheckinRemoteDataSource> remoteDataSourceProvider,
      InstanceProvider<CheckinMapper> mapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CheckinRepository get() {
    // The data source is fetched before the mapper, and both are fetched again on every get().
    return newInstance(remoteDataSourceProvider.get(), mapperProvider.get());
  }

  public static CheckinRepository_Factory create(
      InstanceProvider<CheckinRemoteDataSource> remoteDataSourceProvider, InstanceProvider<CheckinMapper> mapperProvider) {
    return new CheckinRepository_Factory(remoteDataSourceProvider, mapperProvider);
  }

  /**
   * Constructs the repository directly from dependencies the caller already has.
   */
  public static CheckinRepository newInstance(CheckinRemoteDataSource remoteDataSource,
      CheckinMapper mapper) {
    return new CheckinRepository(remoteDataSource, mapper);
  }
}
