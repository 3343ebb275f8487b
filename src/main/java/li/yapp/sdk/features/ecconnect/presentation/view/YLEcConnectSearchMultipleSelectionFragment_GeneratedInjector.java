/*
 * Declares the single call through which Hilt's fragment component fills in the injected fields of
 * a YLEcConnectSearchMultipleSelectionFragment instance.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

/**
 * Entry point of the fragment component that injects the members of YLEcConnectSearchMultipleSelectionFragment.
 */
public interface YLEcConnectSearchMultipleSelectionFragment_GeneratedInjector {
  void injectYLEcConnectSearchMultipleSelectionFragment(YLEcConnectSearchMultipleSelectionFragment yLEcConnectSearchMultipleSelectionFragment);
}
