/*
 * Declares the single call through which Hilt's fragment component fills in the injected fields of
 * a YLEcConnectImagePagerDialog instance.
 */
package li.yapp.sdk.features.ecconnect.presentation.view.dialog;

/**
 * Entry point of the fragment component that injects the members of YLEcConnectImagePagerDialog.
 */
public interface YLEcConnectImagePagerDialog_GeneratedInjector {
  void injectYLEcConnectImagePagerDialog(YLEcConnectImagePagerDialog yLEcConnectImagePagerDialog);
}
