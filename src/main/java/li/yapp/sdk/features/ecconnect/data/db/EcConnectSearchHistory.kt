package li.yapp.sdk.features.ecconnect.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A word searched with the EC Connect free-word search, at [searchedAt] (milliseconds since the
 * epoch). Searching the same word again only moves its time.
 */
@Entity(tableName = "ecconnect_search_history")
data class EcConnectSearchHistory(
    @PrimaryKey @ColumnInfo(name = "keyword") val keyword: String,
    @ColumnInfo(name = "searched_at") val searchedAt: Long,
)
