/*
 * Builds YLBookViewModel instances through the dagger Factory interface, with the only dependency,
 * a YLBookUseCase, taken from an injected provider.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase;

public final class YLBookViewModel_Factory implements Factory {
  public final Provider<YLBookUseCase> useCaseProvider;

  public YLBookViewModel_Factory(Provider<YLBookUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public YLBookViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static YLBookViewModel_Factory create(Provider<YLBookUseCase> useCaseProvider) {
    return new YLBookViewModel_Factory(useCaseProvider);
  }

  public static YLBookViewModel newInstance(YLBookUseCase useCase) {
    return new YLBookViewModel(useCase);
  }
}
