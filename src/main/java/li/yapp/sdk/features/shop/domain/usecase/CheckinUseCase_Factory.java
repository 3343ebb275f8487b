/*
 * Builds CheckinUseCase objects for Dagger from a CheckinRepository provider; get reads the
 * provider on each call and passes the repository to newInstance, which calls the constructor.
 */
package li.yapp.sdk.features.shop.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import li.yapp.sdk.features.shop.data.CheckinRepository;

@SuppressWarnings("unchecked")
public final class CheckinUseCase_Factory implements Factory<CheckinUseCase> {
  public final Provider<CheckinRepository> repositoryProvider;

  public CheckinUseCase_Factory(Provider<CheckinRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call returns a new use case; the repository is shared only if the provider hands back the
   * same instance.
   */
  @Override
  public CheckinUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CheckinUseCase_Factory create(Provider<CheckinRepository> repositoryProvider) {
    return new CheckinUseCase_Factory(repositoryProvider);
  }

  public static CheckinUseCase newInstance(CheckinRepository repository) {
    return new CheckinUseCase(repository);
  }
}
