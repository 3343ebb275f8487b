/*
 * Declares the method the fragment component calls to fill a YLEcConnectListFragment's injected
 * fields.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

/**
 * Entry point of the fragment component that injects the members of YLEcConnectListFragment.
 */
public interface YLEcConnectListFragment_GeneratedInjector {
  void injectYLEcConnectListFragment(YLEcConnectListFragment yLEcConnectListFragment);
}
