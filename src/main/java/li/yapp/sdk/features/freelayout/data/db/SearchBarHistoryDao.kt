package li.yapp.sdk.features.freelayout.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Room DAO of the search bar history of free-layout pages.
 */
@Dao
interface SearchBarHistoryDao {
    /** Stores [history]; a term already stored for the same site gets the new time. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(history: SearchBarHistory)

    /** The terms searched on [homeUrl], the latest first, at most [limit] of them. */
    @Query("SELECT keyword FROM search_bar_history WHERE home_url = :homeUrl ORDER BY searched_at DESC LIMIT :limit")
    suspend fun findKeywords(homeUrl: String, limit: Int): List<String>
}
