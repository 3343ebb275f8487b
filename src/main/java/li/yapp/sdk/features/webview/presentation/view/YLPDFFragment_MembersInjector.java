/*
 * Sets a YLPDFFragment's okHttpClient field from a provider. create builds an injector, and
 * injectMembers fetches the client and hands it to the static setter.
 */
package li.yapp.sdk.features.webview.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class YLPDFFragment_MembersInjector implements MembersInjector<YLPDFFragment> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public YLPDFFragment_MembersInjector(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<YLPDFFragment> create(Provider<OkHttpClient> okHttpClientProvider) {
    return new YLPDFFragment_MembersInjector(okHttpClientProvider);
  }

  @Override
  public void injectMembers(YLPDFFragment instance) {
    // The provider is asked again on every call, so its scoping decides whether fragments share
    // one client.
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  public static void injectOkHttpClient(YLPDFFragment instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
