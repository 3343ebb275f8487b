/*
 * The component call that inject() in Hilt_YLScrollMenuFragment makes, once per fragment.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view;

public interface YLScrollMenuFragment_GeneratedInjector {
  void injectYLScrollMenuFragment(YLScrollMenuFragment yLScrollMenuFragment);
}
