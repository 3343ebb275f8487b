/*
 * Builds a Coil ImageLoader by passing a Context and an OkHttpClient, each fetched from its own
 * provider, to ApplicationModule.provideCoilImageLoader. The loader depends on the OkHttpClient
 * binding, so resolving this factory also resolves that client. Nothing is cached, so every get()
 * asks both providers again and builds through the module again.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

import coil.ImageLoader;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideCoilImageLoaderFactory implements Factory<ImageLoader> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public ApplicationModule_ProvideCoilImageLoaderFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ImageLoader get() {
    // Java evaluates arguments left to right, so the Context is fetched before the OkHttpClient.
    return provideCoilImageLoader(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static ApplicationModule_ProvideCoilImageLoaderFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApplicationModule_ProvideCoilImageLoaderFactory(module, contextProvider, okHttpClientProvider);
  }

  public static ImageLoader provideCoilImageLoader(ApplicationModule instance, Context context,
      OkHttpClient okHttpClient) {
    ImageLoader imageLoader = instance.provideCoilImageLoader(context, okHttpClient);
    // A null loader ends in a NullPointerException.
    Preconditions.checkNotNullFromProvides(imageLoader);
    return imageLoader;
  }
}
