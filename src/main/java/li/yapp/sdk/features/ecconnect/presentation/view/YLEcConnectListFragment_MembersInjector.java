/*
 * Fills the two injected fields of a YLEcConnectListFragment from providers: the image loader,
 * then the view-model factory. It does this through static helpers that assign the public lateinit
 * fields directly. Both must be set before the view model is first created, because its factory
 * lambda reads viewModelFactory and the rows read imageLoader.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.features.ecconnect.presentation.util.EcConnectImageLoader;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectListViewModel;

@SuppressWarnings("unchecked")
public final class YLEcConnectListFragment_MembersInjector implements MembersInjector<YLEcConnectListFragment> {
  public final Provider<EcConnectImageLoader> imageLoaderProvider;

  public final Provider<YLEcConnectListViewModel.Factory> viewModelFactoryProvider;

  public YLEcConnectListFragment_MembersInjector(Provider<EcConnectImageLoader> imageLoaderProvider, Provider<YLEcConnectListViewModel.Factory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLEcConnectListFragment> create(Provider<EcConnectImageLoader> imageLoaderProvider, Provider<YLEcConnectListViewModel.Factory> viewModelFactoryProvider) {
    return new YLEcConnectListFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider);
  }

  /**
   * Asks each provider for a new value on every injection.
   */
  @Override
  public void injectMembers(YLEcConnectListFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectImageLoader(YLEcConnectListFragment instance, EcConnectImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModelFactory(YLEcConnectListFragment instance, YLEcConnectListViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
