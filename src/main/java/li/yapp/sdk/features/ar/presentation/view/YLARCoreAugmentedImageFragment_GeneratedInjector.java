/*
 * Declares the call that fills a YLARCoreAugmentedImageFragment's injected fields, including those
 * of its base class.
 */
package li.yapp.sdk.features.ar.presentation.view;

public interface YLARCoreAugmentedImageFragment_GeneratedInjector {
  void injectYLARCoreAugmentedImageFragment(YLARCoreAugmentedImageFragment yLARCoreAugmentedImageFragment);
}
