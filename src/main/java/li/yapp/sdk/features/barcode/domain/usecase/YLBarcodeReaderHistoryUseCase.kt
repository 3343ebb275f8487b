package li.yapp.sdk.features.barcode.domain.usecase

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository

/**
 * Reads and edits the barcode reader's history, through [repository].
 */
@Singleton
class YLBarcodeReaderHistoryUseCase @Inject constructor(
    private val repository: YLBarcodeReaderHistoryRepository,
)
