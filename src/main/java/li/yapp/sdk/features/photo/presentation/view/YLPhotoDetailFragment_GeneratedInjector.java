/*
 * The component exposes this to set a YLPhotoDetailFragment's injected fields.
 */
package li.yapp.sdk.features.photo.presentation.view;

public interface YLPhotoDetailFragment_GeneratedInjector {
  void injectYLPhotoDetailFragment(YLPhotoDetailFragment yLPhotoDetailFragment);
}
