package li.yapp.sdk.features.barcode.data

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The barcode reader's history, through [localDataSource].
 */
@Singleton
class YLBarcodeReaderHistoryRepository @Inject constructor(
    private val localDataSource: YLBarcodeReaderHistoryLocalDataSource,
)
