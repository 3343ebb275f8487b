/*
 * Builds ScrollMenuFragmentViewModel instances for Dagger from two providers, one for the
 * Application and one for the scroll-menu data use case. create stores the providers, and get
 * pulls a fresh value from each and hands both to newInstance, which calls the constructor
 * directly.
 */
package li.yapp.sdk.features.scrollmenu.presentation.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.app.Application;

import li.yapp.sdk.features.scrollmenu.domain.usecase.GetScrollMenuDataUseCase;

public final class ScrollMenuFragmentViewModel_Factory implements Factory<ScrollMenuFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<GetScrollMenuDataUseCase> getScrollMenuDataUseCaseProvider;

  public ScrollMenuFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetScrollMenuDataUseCase> getScrollMenuDataUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.getScrollMenuDataUseCaseProvider = getScrollMenuDataUseCaseProvider;
  }

  /**
   * Reads both providers on every call, so each call yields a new view model; whether the
   * arguments are shared depends on how the providers are scoped.
   */
  @Override
  public ScrollMenuFragmentViewModel get() {
    return newInstance(applicationProvider.get(), getScrollMenuDataUseCaseProvider.get());
  }

  public static ScrollMenuFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<GetScrollMenuDataUseCase> getScrollMenuDataUseCaseProvider) {
    return new ScrollMenuFragmentViewModel_Factory(applicationProvider, getScrollMenuDataUseCaseProvider);
  }

  public static ScrollMenuFragmentViewModel newInstance(Application application,
      GetScrollMenuDataUseCase getScrollMenuDataUseCase) {
    return new ScrollMenuFragmentViewModel(application, getScrollMenuDataUseCase);
  }
}
