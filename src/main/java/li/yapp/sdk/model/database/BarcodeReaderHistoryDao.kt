package li.yapp.sdk.model.database

import androidx.room.Dao

/**
 * Room DAO of the barcode reader's history.
 */
@Dao
interface BarcodeReaderHistoryDao
