/*
 * Passes the barcode history calls straight through to the local data source.
 */
package li.yapp.sdk.features.barcode.data

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.model.database.BarcodeReaderHistory

/**
 * The barcode reader's history, through [localDataSource].
 */
@Singleton
class YLBarcodeReaderHistoryRepository @Inject constructor(
    private val localDataSource: YLBarcodeReaderHistoryLocalDataSource,
) {
    /**
     * Same prefix rule as the local source: an empty completion matches every entry.
     */
    suspend fun loadHistories(completion: String): List<BarcodeReaderHistory> = localDataSource.loadHistories(completion)

    suspend fun saveHistory(result: String) = localDataSource.saveHistory(result)
}
