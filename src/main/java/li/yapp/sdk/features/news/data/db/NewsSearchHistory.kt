package li.yapp.sdk.features.news.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * A word searched on the news search screen: [keyword] searched with the search URL [searchUrl]
 * at [searchedAt] (milliseconds since the epoch). Searching the same word again only moves its time.
 */
@Entity(tableName = "news_search_history", primaryKeys = ["search_url", "keyword"])
data class NewsSearchHistory(
    @ColumnInfo(name = "search_url") val searchUrl: String,
    @ColumnInfo(name = "keyword") val keyword: String,
    @ColumnInfo(name = "searched_at") val searchedAt: Long,
)
