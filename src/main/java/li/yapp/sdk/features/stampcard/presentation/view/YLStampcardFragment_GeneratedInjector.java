/*
 * Component method through which Hilt fills a YLStampcardFragment's injected fields.
 */
package li.yapp.sdk.features.stampcard.presentation.view;

public interface YLStampcardFragment_GeneratedInjector {
  void injectYLStampcardFragment(YLStampcardFragment yLStampcardFragment);
}
