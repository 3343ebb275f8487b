/*
 * Cast target for the fragment's component in Hilt_YLEcConnectCategoryChildFragment.inject, which
 * calls this method once per instance.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

/**
 * Entry point of the fragment component that injects the members of YLEcConnectCategoryChildFragment.
 */
public interface YLEcConnectCategoryChildFragment_GeneratedInjector {
  void injectYLEcConnectCategoryChildFragment(YLEcConnectCategoryChildFragment yLEcConnectCategoryChildFragment);
}
