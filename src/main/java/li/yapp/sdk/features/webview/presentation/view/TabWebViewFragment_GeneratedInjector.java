/*
 * Injection entry point that fills the injected fields of a TabWebViewFragment.
 */
package li.yapp.sdk.features.webview.presentation.view;

public interface TabWebViewFragment_GeneratedInjector {
  void injectTabWebViewFragment(TabWebViewFragment tabWebViewFragment);
}
