package li.yapp.sdk.features.news.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Room DAO of the news search history.
 */
@Dao
interface NewsSearchHistoryDao {
    /** Stores [history]; a word already stored for the same search URL gets the new time. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(history: NewsSearchHistory)

    /** The words searched with [searchUrl], the latest first, at most [limit] of them. */
    @Query("SELECT keyword FROM news_search_history WHERE search_url = :searchUrl ORDER BY searched_at DESC LIMIT :limit")
    suspend fun findKeywords(searchUrl: String, limit: Int): List<String>
}
