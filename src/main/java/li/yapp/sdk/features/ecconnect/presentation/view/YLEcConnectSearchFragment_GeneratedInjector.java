/*
 * Declares the single call through which Hilt's fragment component fills in the injected fields of
 * a YLEcConnectSearchFragment instance.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

/**
 * Entry point of the fragment component that injects the members of YLEcConnectSearchFragment.
 */
public interface YLEcConnectSearchFragment_GeneratedInjector {
  void injectYLEcConnectSearchFragment(YLEcConnectSearchFragment yLEcConnectSearchFragment);
}
