/*
 * Hilt entry point that injects members into a YLLegalFragment.
 */
package li.yapp.sdk.features.legal.presentation;

public interface YLLegalFragment_GeneratedInjector {
  void injectYLLegalFragment(YLLegalFragment yLLegalFragment);
}
