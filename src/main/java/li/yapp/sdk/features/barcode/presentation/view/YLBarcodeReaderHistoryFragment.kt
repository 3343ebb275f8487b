package li.yapp.sdk.features.barcode.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.view.YLBaseFragment

/**
 * The history of the barcodes read.
 */
@AndroidEntryPoint
class YLBarcodeReaderHistoryFragment : YLBaseFragment()
