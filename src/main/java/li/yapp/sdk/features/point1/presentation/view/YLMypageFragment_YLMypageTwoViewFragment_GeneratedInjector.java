/*
 * Declares the component call that fills a YLMypageTwoViewFragment's injected viewModelFactory
 * field.
 */
package li.yapp.sdk.features.point1.presentation.view;

public interface YLMypageFragment_YLMypageTwoViewFragment_GeneratedInjector {
  void injectYLMypageFragment_YLMypageTwoViewFragment(
      YLMypageFragment.YLMypageTwoViewFragment yLMypageTwoViewFragment);
}
