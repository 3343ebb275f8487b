/*
 * One method, through which Hilt injects a YLMoreFragment's members.
 */
package li.yapp.sdk.core.presentation.view;

public interface YLMoreFragment_GeneratedInjector {
  void injectYLMoreFragment(YLMoreFragment yLMoreFragment);
}
