package li.yapp.sdk.features.ebook.presentation.viewmodel;

import li.yapp.sdk.features.ebook.domain.usecase.BookDetailUseCase;

/**
 * Builds BookDetailViewModel from two runtime ids plus an injected use case.
 */
public final class BookDetailViewModel_Factory {
  public final dl.a_2<BookDetailUseCase> useCaseProvider;

  public BookDetailViewModel_Factory(dl.a_2<BookDetailUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * A fresh use case is pulled from the provider on every call.
   */
  public BookDetailViewModel get(String functionId, String bookId) {
    return newInstance(functionId, bookId, useCaseProvider.get());
  }

  public static BookDetailViewModel_Factory create(
      dl.a_2<BookDetailUseCase> useCaseProvider) {
    return new BookDetailViewModel_Factory(useCaseProvider);
  }

  public static BookDetailViewModel newInstance(String functionId, String bookId,
      BookDetailUseCase useCase) {
    return new BookDetailViewModel(functionId, bookId, useCase);
  }
}
