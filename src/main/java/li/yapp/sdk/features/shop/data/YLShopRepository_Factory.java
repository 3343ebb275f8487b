/*
 * Builds YLShopRepository objects for Dagger from a single YLShopRemoteDataSource provider, which
 * get reads afresh on each call and passes to newInstance.
 */
package li.yapp.sdk.features.shop.data;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class YLShopRepository_Factory implements Factory<YLShopRepository> {
  public final Provider<YLShopRemoteDataSource> remoteDataSourceProvider;

  public YLShopRepository_Factory(Provider<YLShopRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public YLShopRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static YLShopRepository_Factory create(
      Provider<YLShopRemoteDataSource> remoteDataSourceProvider) {
    return new YLShopRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * Direct constructor call for a data source already in hand; get uses it after reading the
   * provider, and other callers can use it without a factory.
   */
  public static YLShopRepository newInstance(YLShopRemoteDataSource remoteDataSource) {
    return new YLShopRepository(remoteDataSource);
  }
}
