/*
 * Reads and writes the barcode reader's history through the Room DAO. Saving stamps each code read
 * with the current time.
 */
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
    /** The codes read whose text begins with [completion] ("": every one), the newest first. */
    suspend fun loadHistories(completion: String): List<BarcodeReaderHistory> = dao.loadHistories(completion)

    /** Keeps the code [result], read now. */
    suspend fun saveHistory(result: String) {
        // The timestamp is taken here, in wall-clock milliseconds, so callers pass only the text
        // that was read.
        dao.insert(BarcodeReaderHistory(result = result, createdAt = System.currentTimeMillis()))
    }
}
