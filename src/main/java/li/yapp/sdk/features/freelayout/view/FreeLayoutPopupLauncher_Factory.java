/*
 * Supplies FreeLayoutPopupLauncher objects. get() resolves a FreeLayoutPopupUseCase from the held
 * provider and passes it to the launcher constructor through newInstance; create() only stores the
 * provider, so nothing is resolved until get() runs.
 */
package li.yapp.sdk.features.freelayout.view;

import javax.inject.Provider;

import li.yapp.sdk.features.freelayout.domain.usecase.FreeLayoutPopupUseCase;

public final class FreeLayoutPopupLauncher_Factory implements Provider {
  public final Provider<FreeLayoutPopupUseCase> useCaseProvider;

  public FreeLayoutPopupLauncher_Factory(Provider<FreeLayoutPopupUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public FreeLayoutPopupLauncher get() {
    // A new launcher is built on every call, while the use case is whatever the provider returns
    // this time.
    return newInstance(useCaseProvider.get());
  }

  public static FreeLayoutPopupLauncher_Factory create(
      Provider<FreeLayoutPopupUseCase> useCaseProvider) {
    return new FreeLayoutPopupLauncher_Factory(useCaseProvider);
  }

  public static FreeLayoutPopupLauncher newInstance(FreeLayoutPopupUseCase useCase) {
    return new FreeLayoutPopupLauncher(useCase);
  }
}
