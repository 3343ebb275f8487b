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
    /** The codes read whose text begins with [completion] ("": every one), the newest first. */
    suspend fun loadHistories(completion: String): List<BarcodeReaderHistory> = repository.loadHistories(completion)

    /** Keeps the code [result] in the history. */
    suspend fun saveHistory(result: String) = repository.saveHistory(result)
}
