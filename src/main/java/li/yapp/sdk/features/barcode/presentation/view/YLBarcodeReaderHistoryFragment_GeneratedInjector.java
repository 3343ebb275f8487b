/*
 * Hilt_YLBarcodeReaderHistoryFragment.inject casts the component to this to fill the fragment's
 * fields.
 */
package li.yapp.sdk.features.barcode.presentation.view;

public interface YLBarcodeReaderHistoryFragment_GeneratedInjector {
  void injectYLBarcodeReaderHistoryFragment(YLBarcodeReaderHistoryFragment yLBarcodeReaderHistoryFragment);
}
