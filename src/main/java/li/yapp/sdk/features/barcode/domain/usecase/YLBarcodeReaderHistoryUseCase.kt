package li.yapp.sdk.features.barcode.domain.usecase

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository
import li.yapp.sdk.model.database.BarcodeReaderHistory

/**
 * Reads and edits the barcode reader's history, through [repository].
 */
@Singleton
class YLBarcodeReaderHistoryUseCase @Inject constructor(
    private val repository: YLBarcodeReaderHistoryRepository,
) {
    /** Every code read, the newest first. */
    suspend fun loadHistories(): List<BarcodeReaderHistory> = repository.loadHistories()
}
