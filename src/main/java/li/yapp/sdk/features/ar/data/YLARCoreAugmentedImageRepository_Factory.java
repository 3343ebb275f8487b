/*
 * Creates a YLARCoreAugmentedImageRepository on each get() call. It pulls a remote data source
 * from the held provider and passes it to newInstance(). That links this factory to the data
 * source factory above when the provider is wired to it.
 */
package li.yapp.sdk.features.ar.data;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class YLARCoreAugmentedImageRepository_Factory implements Factory<YLARCoreAugmentedImageRepository> {
  public final Provider<YLARCoreAugmentedImageRemoteDataSource> sourceProvider;

  public YLARCoreAugmentedImageRepository_Factory(
      Provider<YLARCoreAugmentedImageRemoteDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public YLARCoreAugmentedImageRepository get() {
    // The provider is queried on every call, so repositories share a data source only if that
    // provider is scoped to return one.
    return newInstance(sourceProvider.get());
  }

  public static YLARCoreAugmentedImageRepository_Factory create(
      Provider<YLARCoreAugmentedImageRemoteDataSource> sourceProvider) {
    return new YLARCoreAugmentedImageRepository_Factory(sourceProvider);
  }

  public static YLARCoreAugmentedImageRepository newInstance(
      YLARCoreAugmentedImageRemoteDataSource source) {
    return new YLARCoreAugmentedImageRepository(source);
  }
}
