package li.yapp.sdk.features.freelayout.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * A term searched with a free-layout search bar: [keyword] searched on the site [homeUrl] at
 * [searchedAt] (milliseconds since the epoch). Searching the same term again only moves its time.
 */
@Entity(tableName = "search_bar_history", primaryKeys = ["home_url", "keyword"])
data class SearchBarHistory(
    @ColumnInfo(name = "home_url") val homeUrl: String,
    @ColumnInfo(name = "keyword") val keyword: String,
    @ColumnInfo(name = "searched_at") val searchedAt: Long,
)
