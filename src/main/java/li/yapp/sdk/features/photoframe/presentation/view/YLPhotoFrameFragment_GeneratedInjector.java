/*
 * Declares the component call that fills a YLPhotoFrameFragment's injected fields.
 */
package li.yapp.sdk.features.photoframe.presentation.view;

public interface YLPhotoFrameFragment_GeneratedInjector {
  void injectYLPhotoFrameFragment(YLPhotoFrameFragment yLPhotoFrameFragment);
}
