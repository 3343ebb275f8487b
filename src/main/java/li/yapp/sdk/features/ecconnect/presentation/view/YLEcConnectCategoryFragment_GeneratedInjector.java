/*
 * Hilt_YLEcConnectCategoryFragment.inject casts its component to this and calls the method at most
 * once per instance.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

/**
 * Entry point of the fragment component that injects the members of YLEcConnectCategoryFragment.
 */
public interface YLEcConnectCategoryFragment_GeneratedInjector {
  void injectYLEcConnectCategoryFragment(YLEcConnectCategoryFragment yLEcConnectCategoryFragment);
}
