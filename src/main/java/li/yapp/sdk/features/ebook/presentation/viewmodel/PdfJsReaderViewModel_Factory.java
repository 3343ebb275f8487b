package li.yapp.sdk.features.ebook.presentation.viewmodel;

import android.app.Application;

import li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase;

/**
 * Provider for PdfJsReaderViewModel; all arguments come from other providers, so nothing is passed
 * by callers.
 */
public final class PdfJsReaderViewModel_Factory implements dl.a_2 {
  public final dl.a_2<Application> applicationProvider;

  public final dl.a_2<PdfJsReaderUseCase> useCaseProvider;

  public PdfJsReaderViewModel_Factory(dl.a_2<Application> applicationProvider,
      dl.a_2<PdfJsReaderUseCase> useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PdfJsReaderViewModel get() {
    return newInstance(applicationProvider.get(), useCaseProvider.get());
  }

  public static PdfJsReaderViewModel_Factory create(dl.a_2<Application> applicationProvider,
      dl.a_2<PdfJsReaderUseCase> useCaseProvider) {
    return new PdfJsReaderViewModel_Factory(applicationProvider, useCaseProvider);
  }

  /**
   * Used by get and usable directly when the dependencies are already at hand.
   */
  public static PdfJsReaderViewModel newInstance(Application application,
      PdfJsReaderUseCase useCase) {
    return new PdfJsReaderViewModel(application, useCase);
  }
}
