/*
 * Injection entry point that fills the injected fields of a YLCustomDetailFragment.
 */
package li.yapp.sdk.features.webview.presentation.view;

public interface YLCustomDetailFragment_GeneratedInjector {
  void injectYLCustomDetailFragment(YLCustomDetailFragment yLCustomDetailFragment);
}
