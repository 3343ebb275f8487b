/*
 * The component exposes this to set a YLPhotoAssetFragment's injected fields.
 */
package li.yapp.sdk.features.photo.presentation.view;

public interface YLPhotoAssetFragment_GeneratedInjector {
  void injectYLPhotoAssetFragment(YLPhotoAssetFragment yLPhotoAssetFragment);
}
