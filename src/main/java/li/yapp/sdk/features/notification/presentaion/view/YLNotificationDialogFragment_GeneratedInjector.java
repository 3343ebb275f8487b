/*
 * Called once on attach by Hilt_YLNotificationDialogFragment to fill its @Inject fields.
 */
package li.yapp.sdk.features.notification.presentaion.view;

public interface YLNotificationDialogFragment_GeneratedInjector {
  void injectYLNotificationDialogFragment(YLNotificationDialogFragment yLNotificationDialogFragment);
}
