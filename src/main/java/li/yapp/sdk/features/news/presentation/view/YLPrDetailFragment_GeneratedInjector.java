/*
 * Hilt entry point that injects members into a YLPrDetailFragment.
 */
package li.yapp.sdk.features.news.presentation.view;

public interface YLPrDetailFragment_GeneratedInjector {
  void injectYLPrDetailFragment(YLPrDetailFragment yLPrDetailFragment);
}
