package li.yapp.sdk.model.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One code read by the barcode reader: the text read ([result]) and when (epoch milliseconds).
 */
@Entity(tableName = "barcode_reader_history")
data class BarcodeReaderHistory(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long = 0,
    @ColumnInfo(name = "result")
    val result: String,
    @ColumnInfo(name = "created_at")
    val createdAt: Long,
)
