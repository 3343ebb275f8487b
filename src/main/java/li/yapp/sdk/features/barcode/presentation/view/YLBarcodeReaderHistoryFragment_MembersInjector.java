/*
 * Fills YLBarcodeReaderHistoryFragment's one @Inject field, useCase, from its provider;
 * injectUseCase can also be called on its own with a ready value.
 */
package li.yapp.sdk.features.barcode.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase;

@SuppressWarnings("unchecked")
public final class YLBarcodeReaderHistoryFragment_MembersInjector implements MembersInjector<YLBarcodeReaderHistoryFragment> {
  public final Provider<YLBarcodeReaderHistoryUseCase> useCaseProvider;

  public YLBarcodeReaderHistoryFragment_MembersInjector(Provider<YLBarcodeReaderHistoryUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<YLBarcodeReaderHistoryFragment> create(Provider<YLBarcodeReaderHistoryUseCase> useCaseProvider) {
    return new YLBarcodeReaderHistoryFragment_MembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(YLBarcodeReaderHistoryFragment instance) {
    // The provider is asked at each injection, not when the injector is built.
    injectUseCase(instance, useCaseProvider.get());
  }

  public static void injectUseCase(YLBarcodeReaderHistoryFragment instance, YLBarcodeReaderHistoryUseCase useCase) {
    // A plain field write, with no null check.
    instance.useCase = useCase;
  }
}
