/*
 * Fills a YLHomeFragment's viewModelFactory field. The component builds this injector with a
 * provider and calls injectMembers, which asks the provider for a factory and writes that factory
 * into the fragment.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel;

public final class YLHomeFragment_MembersInjector implements MembersInjector<YLHomeFragment> {
  public final Provider<HomeViewModel.Factory> viewModelFactoryProvider;

  public YLHomeFragment_MembersInjector(Provider<HomeViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLHomeFragment> create(Provider<HomeViewModel.Factory> viewModelFactoryProvider) {
    return new YLHomeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLHomeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(YLHomeFragment instance, HomeViewModel.Factory viewModelFactory) {
    // Writes the field directly, so the fragment's field has to be visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
