/*
 * Declares the one method through which a fragment component hands a
 * YLProductDetailVerticalFragment its injected members.
 */
package li.yapp.sdk.features.catalog.presentation.view;

/**
 * Entry point of the fragment component that injects the members of YLProductDetailVerticalFragment.
 */
public interface YLProductDetailVerticalFragment_GeneratedInjector {
  void injectYLProductDetailVerticalFragment(YLProductDetailVerticalFragment yLProductDetailVerticalFragment);
}
