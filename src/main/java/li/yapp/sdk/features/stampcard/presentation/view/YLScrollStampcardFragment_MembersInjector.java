/*
 * Dagger members injector for YLScrollStampcardFragment: create() wraps a YLService provider, and
 * each injectMembers call asks that provider for a service and writes it into apiService through
 * injectApiService, which can also be called on its own with a ready instance.
 */
package li.yapp.sdk.features.stampcard.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.model.api.YLService;

public final class YLScrollStampcardFragment_MembersInjector implements MembersInjector<YLScrollStampcardFragment> {
  public final Provider<YLService> apiServiceProvider;

  public YLScrollStampcardFragment_MembersInjector(Provider<YLService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<YLScrollStampcardFragment> create(Provider<YLService> apiServiceProvider) {
    return new YLScrollStampcardFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(YLScrollStampcardFragment instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(YLScrollStampcardFragment instance, YLService apiService) {
    instance.apiService = apiService;
  }
}
