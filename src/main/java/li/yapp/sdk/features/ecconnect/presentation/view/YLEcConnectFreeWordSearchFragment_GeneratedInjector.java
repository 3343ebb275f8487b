/*
 * Declares the method the fragment component calls to fill a YLEcConnectFreeWordSearchFragment's
 * injected members.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

/**
 * Entry point of the fragment component that injects the members of YLEcConnectFreeWordSearchFragment.
 */
public interface YLEcConnectFreeWordSearchFragment_GeneratedInjector {
  void injectYLEcConnectFreeWordSearchFragment(YLEcConnectFreeWordSearchFragment yLEcConnectFreeWordSearchFragment);
}
