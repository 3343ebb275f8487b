/*
 * Fills the three injected fields of a YLEcConnectDetailFragment from providers. injectMembers
 * asks each provider for a value and assigns it through the static helpers: the mapper first, then
 * the image loader, then the view-model factory. The static helpers can also be called alone with
 * values already in hand. The fields are lateinit, so they must be filled this way before
 * onCreateView reads the mapper and the factory.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.TextAppearanceMapper;
import li.yapp.sdk.features.ecconnect.presentation.util.EcConnectImageLoader;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectDetailViewModel;

@SuppressWarnings("unchecked")
public final class YLEcConnectDetailFragment_MembersInjector implements MembersInjector<YLEcConnectDetailFragment> {
  public final Provider<TextAppearanceMapper> textAppearanceMapperProvider;

  public final Provider<EcConnectImageLoader> imageLoaderProvider;

  public final Provider<YLEcConnectDetailViewModel.Factory> viewModelFactoryProvider;

  public YLEcConnectDetailFragment_MembersInjector(Provider<TextAppearanceMapper> textAppearanceMapperProvider, Provider<EcConnectImageLoader> imageLoaderProvider, Provider<YLEcConnectDetailViewModel.Factory> viewModelFactoryProvider) {
    this.textAppearanceMapperProvider = textAppearanceMapperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLEcConnectDetailFragment> create(Provider<TextAppearanceMapper> textAppearanceMapperProvider, Provider<EcConnectImageLoader> imageLoaderProvider, Provider<YLEcConnectDetailViewModel.Factory> viewModelFactoryProvider) {
    return new YLEcConnectDetailFragment_MembersInjector(textAppearanceMapperProvider, imageLoaderProvider, viewModelFactoryProvider);
  }

  /**
   * Calls get on each provider once per injection, so a provider that makes new objects gives each
   * fragment its own.
   */
  @Override
  public void injectMembers(YLEcConnectDetailFragment instance) {
    injectTextAppearanceMapper(instance, textAppearanceMapperProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectTextAppearanceMapper(YLEcConnectDetailFragment instance, TextAppearanceMapper textAppearanceMapper) {
    // Assigns the field directly, which works because the Kotlin lateinit property exposes a
    // public field.
    instance.textAppearanceMapper = textAppearanceMapper;
  }

  public static void injectImageLoader(YLEcConnectDetailFragment instance, EcConnectImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModelFactory(YLEcConnectDetailFragment instance, YLEcConnectDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
