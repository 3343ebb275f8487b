/*
 * The component exposes this to set a YLPhotoFragment's injected fields.
 */
package li.yapp.sdk.features.photo.presentation.view;

public interface YLPhotoFragment_GeneratedInjector {
  void injectYLPhotoFragment(YLPhotoFragment yLPhotoFragment);
}
