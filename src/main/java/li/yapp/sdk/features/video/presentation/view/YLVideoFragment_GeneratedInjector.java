/*
 * Component method that Hilt_YLVideoFragment.inject() calls to fill a YLVideoFragment's fields.
 */
package li.yapp.sdk.features.video.presentation.view;

public interface YLVideoFragment_GeneratedInjector {
  void injectYLVideoFragment(YLVideoFragment yLVideoFragment);
}
