/*
 * Sets YLBookReaderActivity's viewModelFactory. injectMembers takes a factory from the provider at
 * each call and passes it to the static setter, which also serves callers that already hold a
 * factory.
 */
package li.yapp.sdk.features.ebook.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

@SuppressWarnings("unchecked")
public final class YLBookReaderActivity_MembersInjector implements MembersInjector<YLBookReaderActivity> {
  public final Provider<BookReaderViewModel.ViewModelAssistedFactory> viewModelFactoryProvider;

  public YLBookReaderActivity_MembersInjector(Provider<BookReaderViewModel.ViewModelAssistedFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLBookReaderActivity> create(Provider<BookReaderViewModel.ViewModelAssistedFactory> viewModelFactoryProvider) {
    return new YLBookReaderActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLBookReaderActivity instance) {
    // The provider is read at injection, not at construction, so the injector can be made before
    // any factory exists.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(YLBookReaderActivity instance, BookReaderViewModel.ViewModelAssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
