/*
 * The component is cast to this so that it can fill YLBarcodeReaderFragment's fields.
 */
package li.yapp.sdk.features.barcode.presentation.view;

public interface YLBarcodeReaderFragment_GeneratedInjector {
  void injectYLBarcodeReaderFragment(YLBarcodeReaderFragment yLBarcodeReaderFragment);
}
