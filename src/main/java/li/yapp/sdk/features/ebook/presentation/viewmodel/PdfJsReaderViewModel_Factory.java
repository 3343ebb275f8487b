/*
 * Supplies PdfJsReaderViewModel instances through the dagger Factory interface, taking both
 * constructor arguments, an Application and a PdfJsReaderUseCase, from injected providers.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.app.Application;

import li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase;

public final class PdfJsReaderViewModel_Factory implements Factory {
  public final Provider<Application> applicationProvider;

  public final Provider<PdfJsReaderUseCase> useCaseProvider;

  public PdfJsReaderViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PdfJsReaderUseCase> useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PdfJsReaderViewModel get() {
    return newInstance(applicationProvider.get(), useCaseProvider.get());
  }

  public static PdfJsReaderViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PdfJsReaderUseCase> useCaseProvider) {
    return new PdfJsReaderViewModel_Factory(applicationProvider, useCaseProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; get delegates here after
   * resolving its providers.
   */
  public static PdfJsReaderViewModel newInstance(Application application,
      PdfJsReaderUseCase useCase) {
    return new PdfJsReaderViewModel(application, useCase);
  }
}
