/*
 * Fills YLBookDetailFragment's viewModelFactory field. injectMembers takes a factory from the
 * provider on each call and passes it to the static setter. Callers that already hold a factory
 * can use that setter directly.
 */
package li.yapp.sdk.features.ebook.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel;

@SuppressWarnings("unchecked")
public final class YLBookDetailFragment_MembersInjector implements MembersInjector<YLBookDetailFragment> {
  public final Provider<BookDetailViewModel.Factory> viewModelFactoryProvider;

  public YLBookDetailFragment_MembersInjector(Provider<BookDetailViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLBookDetailFragment> create(Provider<BookDetailViewModel.Factory> viewModelFactoryProvider) {
    return new YLBookDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLBookDetailFragment instance) {
    // The provider is read when injection happens, not when the injector is built, so each
    // injected fragment gets whatever the provider yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(YLBookDetailFragment instance, BookDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
