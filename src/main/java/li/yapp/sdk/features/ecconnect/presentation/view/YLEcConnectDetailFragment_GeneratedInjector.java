/*
 * Declares the method the fragment component calls to fill a YLEcConnectDetailFragment's injected
 * fields.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

/**
 * Entry point of the fragment component that injects the members of YLEcConnectDetailFragment.
 */
public interface YLEcConnectDetailFragment_GeneratedInjector {
  void injectYLEcConnectDetailFragment(YLEcConnectDetailFragment yLEcConnectDetailFragment);
}
