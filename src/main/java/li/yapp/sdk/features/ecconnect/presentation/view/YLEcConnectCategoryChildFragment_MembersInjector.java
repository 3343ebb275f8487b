/*
 * Sets YLEcConnectCategoryChildFragment's viewModelFactory field: injectMembers asks the provider
 * for a factory on every call and writes it through the static injectViewModelFactory, which also
 * takes a ready factory directly.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel;

@SuppressWarnings("unchecked")
public final class YLEcConnectCategoryChildFragment_MembersInjector implements MembersInjector<YLEcConnectCategoryChildFragment> {
  public final Provider<YLEcConnectCategoryChildViewModel.Factory> viewModelFactoryProvider;

  public YLEcConnectCategoryChildFragment_MembersInjector(Provider<YLEcConnectCategoryChildViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLEcConnectCategoryChildFragment> create(Provider<YLEcConnectCategoryChildViewModel.Factory> viewModelFactoryProvider) {
    return new YLEcConnectCategoryChildFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLEcConnectCategoryChildFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the lateinit property's backing field, which Kotlin exposes with the property's
   * visibility, so viewModelFactory must not become private.
   */
  public static void injectViewModelFactory(YLEcConnectCategoryChildFragment instance, YLEcConnectCategoryChildViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
