/*
 * Declares the method through which a fragment component injects the members of a
 * YLProductFragment.
 */
package li.yapp.sdk.features.catalog.presentation.view;

/**
 * Entry point of the fragment component that injects the members of YLProductFragment.
 */
public interface YLProductFragment_GeneratedInjector {
  void injectYLProductFragment(YLProductFragment yLProductFragment);
}
