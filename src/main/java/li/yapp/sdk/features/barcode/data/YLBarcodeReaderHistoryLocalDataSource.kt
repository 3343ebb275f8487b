package li.yapp.sdk.features.barcode.data

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.model.database.BarcodeReaderHistory
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao

/**
 * The barcode reader's history, kept in the app's Room database.
 */
@Singleton
class YLBarcodeReaderHistoryLocalDataSource @Inject constructor(
    private val dao: BarcodeReaderHistoryDao,
) {
    /** Every code read, the newest first. */
    suspend fun loadHistories(): List<BarcodeReaderHistory> = dao.loadHistories()
}
