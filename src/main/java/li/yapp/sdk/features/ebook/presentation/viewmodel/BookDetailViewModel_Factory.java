/*
 * Builds a BookDetailViewModel from two caller-supplied strings plus a BookDetailUseCase drawn
 * from an injected provider.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import javax.inject.Provider;
import li.yapp.sdk.features.ebook.domain.usecase.BookDetailUseCase;

public final class BookDetailViewModel_Factory {
  public final Provider<BookDetailUseCase> useCaseProvider;

  public BookDetailViewModel_Factory(Provider<BookDetailUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public BookDetailViewModel get(String functionId, String bookId) {
    // The provider is queried once per call, so each view model gets what useCaseProvider returns
    // at that moment; both ids pass through unchanged.
    return newInstance(functionId, bookId, useCaseProvider.get());
  }

  public static BookDetailViewModel_Factory create(
      Provider<BookDetailUseCase> useCaseProvider) {
    return new BookDetailViewModel_Factory(useCaseProvider);
  }

  /**
   * Static path for callers that already hold a use case; get ends here too.
   */
  public static BookDetailViewModel newInstance(String functionId, String bookId,
      BookDetailUseCase useCase) {
    return new BookDetailViewModel(functionId, bookId, useCase);
  }
}
