/*
 * Declares the one method that fills a YLCheckinDialog's @Inject fields.
 */
package li.yapp.sdk.features.shop.presentation.view;

public interface YLCheckinDialog_GeneratedInjector {
  void injectYLCheckinDialog(YLCheckinDialog yLCheckinDialog);
}
