/*
 * Entry through which Hilt injects YLAuthFragment.
 */
package li.yapp.sdk.features.auth.presentation.view;

public interface YLAuthFragment_GeneratedInjector {
  void injectYLAuthFragment(YLAuthFragment yLAuthFragment);
}
