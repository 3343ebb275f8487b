/*
 * Called once on attach by Hilt_YLNotificationFragment to fill its @Inject fields.
 */
package li.yapp.sdk.features.notification.presentaion.view;

public interface YLNotificationFragment_GeneratedInjector {
  void injectYLNotificationFragment(YLNotificationFragment yLNotificationFragment);
}
