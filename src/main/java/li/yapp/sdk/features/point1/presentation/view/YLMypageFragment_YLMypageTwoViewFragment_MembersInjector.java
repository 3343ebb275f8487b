/*
 * Fills the only injected field of YLMypageTwoViewFragment. injectMembers takes a value from the
 * held provider on every call and passes it to the static setter, which assigns viewModelFactory
 * directly. The field is a Kotlin lateinit var, so its backing field is exposed and this
 * assignment compiles. Any read before it runs throws.
 */
package li.yapp.sdk.features.point1.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.features.point1.presentation.viewmodel.MyPageTwoViewModel;

public final class YLMypageFragment_YLMypageTwoViewFragment_MembersInjector implements MembersInjector<YLMypageFragment.YLMypageTwoViewFragment> {
  public final Provider<MyPageTwoViewModel.Factory> viewModelFactoryProvider;

  public YLMypageFragment_YLMypageTwoViewFragment_MembersInjector(Provider<MyPageTwoViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLMypageFragment.YLMypageTwoViewFragment> create(Provider<MyPageTwoViewModel.Factory> viewModelFactoryProvider) {
    return new YLMypageFragment_YLMypageTwoViewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLMypageFragment.YLMypageTwoViewFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(YLMypageFragment.YLMypageTwoViewFragment instance, MyPageTwoViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
