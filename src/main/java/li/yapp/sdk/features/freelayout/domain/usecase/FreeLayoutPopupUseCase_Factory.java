/*
 * Builds FreeLayoutPopupUseCase objects for the dependency graph. get() asks the stored provider
 * for a YLBioRepository and passes it to newInstance, which calls the constructor; create() only
 * wraps the provider.
 */
package li.yapp.sdk.features.freelayout.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.features.freelayout.YLBioRepository;

public final class FreeLayoutPopupUseCase_Factory implements Provider {
  public final Provider<YLBioRepository> repositoryProvider;

  public FreeLayoutPopupUseCase_Factory(Provider<YLBioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FreeLayoutPopupUseCase get() {
    // The provider is asked again on each call, so whether the repository is shared depends on
    // that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static FreeLayoutPopupUseCase_Factory create(Provider<YLBioRepository> repositoryProvider) {
    return new FreeLayoutPopupUseCase_Factory(repositoryProvider);
  }

  public static FreeLayoutPopupUseCase newInstance(YLBioRepository repository) {
    return new FreeLayoutPopupUseCase(repository);
  }
}
