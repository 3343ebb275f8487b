/*
 * Hilt entry point that injects members into a YLWelcomeWebFragment.
 */
package li.yapp.sdk.features.introduction.presentation.view;

public interface YLWelcomeWebFragment_GeneratedInjector {
  void injectYLWelcomeWebFragment(YLWelcomeWebFragment yLWelcomeWebFragment);
}
