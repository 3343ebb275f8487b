/*
 * Declares the single call that fills a YLBookFragment's injected fields in place.
 */
package li.yapp.sdk.features.ebook.presentation.view;

public interface YLBookFragment_GeneratedInjector {
  void injectYLBookFragment(YLBookFragment yLBookFragment);
}
