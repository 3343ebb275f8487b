/*
 * Declares the call Hilt's component uses to inject a favorites fragment.
 */
package li.yapp.sdk.features.favorite.presentation.view;

public interface YLFavoriteFragment_GeneratedInjector {
  void injectYLFavoriteFragment(YLFavoriteFragment yLFavoriteFragment);
}
