/*
 * Implemented by the fragment component to set the content fragment's injected fields.
 */
package li.yapp.sdk.features.point2.presentation.view;

public interface YLPointCardContentFragment_GeneratedInjector {
  void injectYLPointCardContentFragment(YLPointCardContentFragment yLPointCardContentFragment);
}
