/*
 * Declares the one method that fills a YLShopFragment's @Inject fields.
 */
package li.yapp.sdk.features.shop.presentation.view;

public interface YLShopFragment_GeneratedInjector {
  void injectYLShopFragment(YLShopFragment yLShopFragment);
}
