/*
 * Dagger members injector for YLStampcardFragment: every injectMembers call takes a get() from the
 * YLService provider and stores it in apiService through the static injectApiService.
 */
package li.yapp.sdk.features.stampcard.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.model.api.YLService;

public final class YLStampcardFragment_MembersInjector implements MembersInjector<YLStampcardFragment> {
  public final Provider<YLService> apiServiceProvider;

  public YLStampcardFragment_MembersInjector(Provider<YLService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<YLStampcardFragment> create(Provider<YLService> apiServiceProvider) {
    return new YLStampcardFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(YLStampcardFragment instance) {
    // Whether get() returns a shared or a new service depends on how YLService is bound.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(YLStampcardFragment instance, YLService apiService) {
    instance.apiService = apiService;
  }
}
