/*
 * Component method through which Hilt fills a YLScrollStampcardFragment's injected fields.
 */
package li.yapp.sdk.features.stampcard.presentation.view;

public interface YLScrollStampcardFragment_GeneratedInjector {
  void injectYLScrollStampcardFragment(YLScrollStampcardFragment yLScrollStampcardFragment);
}
