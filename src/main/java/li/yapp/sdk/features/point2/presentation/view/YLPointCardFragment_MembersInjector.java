/*
 * Sets YLPointCardFragment's three injected fields (the repository, the cookie manager and the
 * view model's assisted factory) from providers passed in at construction. injectMembers asks each
 * provider once per call, in that order. It assigns through the static inject methods, which can
 * also be called alone with a ready value.
 */
package li.yapp.sdk.features.point2.presentation.view;

import android.webkit.CookieManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.features.point2.data.YLPointCardRepository;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

public final class YLPointCardFragment_MembersInjector implements MembersInjector<YLPointCardFragment> {
  public final Provider<YLPointCardRepository> repositoryProvider;

  public final Provider<CookieManager> cookieManagerProvider;

  public final Provider<YLPointCardViewModel.Factory> pointCardViewModelAssistedFactoryProvider;

  public YLPointCardFragment_MembersInjector(Provider<YLPointCardRepository> repositoryProvider, Provider<CookieManager> cookieManagerProvider, Provider<YLPointCardViewModel.Factory> pointCardViewModelAssistedFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.pointCardViewModelAssistedFactoryProvider = pointCardViewModelAssistedFactoryProvider;
  }

  /**
   * Static factory, equivalent to the constructor.
   */
  public static MembersInjector<YLPointCardFragment> create(Provider<YLPointCardRepository> repositoryProvider, Provider<CookieManager> cookieManagerProvider, Provider<YLPointCardViewModel.Factory> pointCardViewModelAssistedFactoryProvider) {
    return new YLPointCardFragment_MembersInjector(repositoryProvider, cookieManagerProvider, pointCardViewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(YLPointCardFragment instance) {
    // Each get() runs once per injection, so whether fragments share an instance depends on the
    // provider's scope.
    injectRepository(instance, repositoryProvider.get());
    injectCookieManager(instance, cookieManagerProvider.get());
    injectPointCardViewModelAssistedFactory(instance, pointCardViewModelAssistedFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible to this class.
   */
  public static void injectRepository(YLPointCardFragment instance, YLPointCardRepository repository) {
    instance.repository = repository;
  }

  public static void injectCookieManager(YLPointCardFragment instance, CookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }

  public static void injectPointCardViewModelAssistedFactory(YLPointCardFragment instance, YLPointCardViewModel.Factory pointCardViewModelAssistedFactory) {
    instance.pointCardViewModelAssistedFactory = pointCardViewModelAssistedFactory;
  }
}
