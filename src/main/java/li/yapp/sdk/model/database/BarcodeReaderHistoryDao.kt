package li.yapp.sdk.model.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/**
 * Room DAO of the barcode reader's history.
 */
@Dao
interface BarcodeReaderHistoryDao {
    /** Keeps a code read. */
    @Insert
    suspend fun insert(history: BarcodeReaderHistory)

    /** The codes read whose text begins with [completion] ("": every one), the newest first. */
    @Query("SELECT * FROM barcode_reader_history WHERE result LIKE :completion || '%' ORDER BY created_at DESC")
    suspend fun loadHistories(completion: String): List<BarcodeReaderHistory>
}
