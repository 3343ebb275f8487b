/*
 * Injection entry point that fills the injected fields of a YLPDFFragment.
 */
package li.yapp.sdk.features.webview.presentation.view;

public interface YLPDFFragment_GeneratedInjector {
  void injectYLPDFFragment(YLPDFFragment yLPDFFragment);
}
