/*
 * Exposes BookReaderViewModel_Factory through BookReaderViewModel.ViewModelAssistedFactory, so a
 * caller passes only YLBookData and the Application and use case come from the wrapped factory's
 * providers.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;


import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import li.yapp.sdk.features.ebook.domain.entity.YLBookData;

public final class BookReaderViewModel_ViewModelAssistedFactory_Impl implements BookReaderViewModel.ViewModelAssistedFactory {
  public final BookReaderViewModel_Factory delegateFactory;

  public BookReaderViewModel_ViewModelAssistedFactory_Impl(BookReaderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BookReaderViewModel create(YLBookData bookData) {
    return delegateFactory.get(bookData);
  }

  public static Provider<BookReaderViewModel.ViewModelAssistedFactory> create(
      BookReaderViewModel_Factory delegateFactory) {
    // The Provider returned here always yields this single adapter instance.
    return InstanceFactory.create(new BookReaderViewModel_ViewModelAssistedFactory_Impl(delegateFactory));
  }
}
