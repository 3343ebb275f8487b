/*
 * Declares the one call through which the component fills a YLHomeVerticalFragment's injected
 * fields.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

public interface YLHomeVerticalFragment_GeneratedInjector {
  void injectYLHomeVerticalFragment(YLHomeVerticalFragment yLHomeVerticalFragment);
}
