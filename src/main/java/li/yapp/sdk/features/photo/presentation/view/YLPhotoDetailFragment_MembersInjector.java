/*
 * Sets YLPhotoDetailFragment's imageLoader and viewModelFactory. injectMembers takes one value
 * from each provider per call and passes it to the matching static setter, which writes the
 * lateinit property's exposed field directly.
 */
package li.yapp.sdk.features.photo.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import coil.ImageLoader;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel;

@SuppressWarnings("unchecked")
public final class YLPhotoDetailFragment_MembersInjector implements MembersInjector<YLPhotoDetailFragment> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider;

  public YLPhotoDetailFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLPhotoDetailFragment> create(Provider<ImageLoader> imageLoaderProvider, Provider<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider) {
    return new YLPhotoDetailFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLPhotoDetailFragment instance) {
    // Both fields must be set before the view is built: viewModel's factory lambda reads
    // viewModelFactory, and the asset pages borrow imageLoader through their parent.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectImageLoader(YLPhotoDetailFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModelFactory(YLPhotoDetailFragment instance, YLPhotoDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
