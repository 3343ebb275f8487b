package li.yapp.sdk.features.ebook.presentation.viewmodel;

import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase;

/**
 * Provider for YLBookViewModel that gets a use case from its provider on each get.
 */
public final class YLBookViewModel_Factory implements dl.a_2 {
  public final dl.a_2<YLBookUseCase> useCaseProvider;

  public YLBookViewModel_Factory(dl.a_2<YLBookUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public YLBookViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static YLBookViewModel_Factory create(dl.a_2<YLBookUseCase> useCaseProvider) {
    return new YLBookViewModel_Factory(useCaseProvider);
  }

  public static YLBookViewModel newInstance(YLBookUseCase useCase) {
    return new YLBookViewModel(useCase);
  }
}
