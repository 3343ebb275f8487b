package li.yapp.sdk.features.animationlayout.presentation.viewmodel;

import javax.inject.Provider;
import li.yapp.sdk.features.animationlayout.domain.AnimationLayoutUseCase;

/**
 * Assisted factory: the three strings come from the caller per call, and the use case comes from
 * the provider. It does not implement Provider, because get() needs arguments.
 */
public final class HomeViewModel_Factory {
  public final Provider<AnimationLayoutUseCase> useCaseProvider;

  public HomeViewModel_Factory(Provider<AnimationLayoutUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public HomeViewModel get(String appId, String appSecret, String menuId) {
    return newInstance(appId, appSecret, menuId, useCaseProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<AnimationLayoutUseCase> useCaseProvider) {
    return new HomeViewModel_Factory(useCaseProvider);
  }

  public static HomeViewModel newInstance(String appId, String appSecret, String menuId,
      AnimationLayoutUseCase useCase) {
    // The arguments are passed in the same order as HomeViewModel's constructor. Swapping appId
    // and appSecret would still compile.
    return new HomeViewModel(appId, appSecret, menuId, useCase);
  }
}
