/*
 * Declares the method through which the component injects a YLHomeHorizontalFragment's fields.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

public interface YLHomeHorizontalFragment_GeneratedInjector {
  void injectYLHomeHorizontalFragment(YLHomeHorizontalFragment yLHomeHorizontalFragment);
}
