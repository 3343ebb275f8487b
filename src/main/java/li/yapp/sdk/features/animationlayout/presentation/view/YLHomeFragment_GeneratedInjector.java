/*
 * Declares the method through which the component injects a YLHomeFragment's fields.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

public interface YLHomeFragment_GeneratedInjector {
  void injectYLHomeFragment(YLHomeFragment yLHomeFragment);
}
