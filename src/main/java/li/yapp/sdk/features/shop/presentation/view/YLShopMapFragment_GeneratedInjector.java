/*
 * Declares the hook that fills a YLShopMapFragment's dependencies from its component.
 */
package li.yapp.sdk.features.shop.presentation.view;

public interface YLShopMapFragment_GeneratedInjector {
  void injectYLShopMapFragment(YLShopMapFragment yLShopMapFragment);
}
