/*
 * Declares the single call that fills a YLBookDetailFragment's injected fields in place.
 */
package li.yapp.sdk.features.ebook.presentation.view;

public interface YLBookDetailFragment_GeneratedInjector {
  void injectYLBookDetailFragment(YLBookDetailFragment yLBookDetailFragment);
}
