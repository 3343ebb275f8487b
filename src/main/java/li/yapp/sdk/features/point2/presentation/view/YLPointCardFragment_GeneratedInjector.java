/*
 * Implemented by the fragment component; inject() casts to it to fill YLPointCardFragment.
 */
package li.yapp.sdk.features.point2.presentation.view;

public interface YLPointCardFragment_GeneratedInjector {
  void injectYLPointCardFragment(YLPointCardFragment yLPointCardFragment);
}
