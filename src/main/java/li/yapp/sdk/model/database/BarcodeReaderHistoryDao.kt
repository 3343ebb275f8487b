package li.yapp.sdk.model.database

import androidx.room.Dao
import androidx.room.Query

/**
 * Room DAO of the barcode reader's history.
 */
@Dao
interface BarcodeReaderHistoryDao {
    /** Every code read, the newest first. */
    @Query("SELECT * FROM barcode_reader_history ORDER BY created_at DESC")
    suspend fun loadHistories(): List<BarcodeReaderHistory>
}
