/*
 * Builds YLShopUseCase objects for Dagger from a BaseApplication provider and a YLShopRepository
 * provider. get reads the application first and the repository second, then passes both to
 * newInstance, which calls the constructor directly.
 */
package li.yapp.sdk.features.shop.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.shop.data.YLShopRepository;

@SuppressWarnings("unchecked")
public final class YLShopUseCase_Factory implements Factory<YLShopUseCase> {
  public final Provider<BaseApplication> applicationProvider;

  public final Provider<YLShopRepository> repositoryProvider;

  public YLShopUseCase_Factory(Provider<BaseApplication> applicationProvider,
      Provider<YLShopRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A new use case is built per call; the application and repository are shared across use cases
   * only if their providers return the same instances.
   */
  @Override
  public YLShopUseCase get() {
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static YLShopUseCase_Factory create(Provider<BaseApplication> applicationProvider,
      Provider<YLShopRepository> repositoryProvider) {
    return new YLShopUseCase_Factory(applicationProvider, repositoryProvider);
  }

  public static YLShopUseCase newInstance(BaseApplication application,
      YLShopRepository repository) {
    return new YLShopUseCase(application, repository);
  }
}
