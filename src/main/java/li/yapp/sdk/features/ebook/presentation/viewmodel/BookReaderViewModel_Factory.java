/*
 * Creates BookReaderViewModel objects by combining the caller's YLBookData with an Application and
 * a BookReaderUseCase pulled from two injected providers.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import javax.inject.Provider;
import android.app.Application;

import li.yapp.sdk.features.ebook.domain.entity.YLBookData;
import li.yapp.sdk.features.ebook.domain.usecase.BookReaderUseCase;

public final class BookReaderViewModel_Factory {
  public final Provider<Application> applicationProvider;

  public final Provider<BookReaderUseCase> useCaseProvider;

  public BookReaderViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BookReaderUseCase> useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public BookReaderViewModel get(YLBookData bookData) {
    // Both providers are queried on every call. The book data, although it is the only argument
    // here, goes last to the constructor.
    return newInstance(applicationProvider.get(), useCaseProvider.get(), bookData);
  }

  public static BookReaderViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<BookReaderUseCase> useCaseProvider) {
    // Keeps the two providers unresolved; nothing is fetched until get runs.
    return new BookReaderViewModel_Factory(applicationProvider, useCaseProvider);
  }

  /**
   * Argument order here is application, use case, then book data, matching the constructor call;
   * get passes values in this same order.
   */
  public static BookReaderViewModel newInstance(Application application, BookReaderUseCase useCase,
      YLBookData bookData) {
    return new BookReaderViewModel(application, useCase, bookData);
  }
}
