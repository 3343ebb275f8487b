/*
 * Adapts BookDetailViewModel_Factory to the BookDetailViewModel.Factory interface, so callers give
 * only functionId and bookId while the use case comes from the wrapped factory's provider.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;


public final class BookDetailViewModel_Factory_Impl implements BookDetailViewModel.Factory {
  public final BookDetailViewModel_Factory delegateFactory;

  public BookDetailViewModel_Factory_Impl(BookDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BookDetailViewModel create(String functionId, String bookId) {
    return delegateFactory.get(functionId, bookId);
  }

  public static Provider<BookDetailViewModel.Factory> create(
      BookDetailViewModel_Factory delegateFactory) {
    // Wraps one adapter in an InstanceFactory, so the returned Provider hands out that same
    // adapter on every get.
    return InstanceFactory.create(new BookDetailViewModel_Factory_Impl(delegateFactory));
  }
}
