package li.yapp.sdk.features.ecconnect.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Room DAO of the EC Connect free-word search history.
 */
@Dao
interface EcConnectSearchHistoryDao {
    /** Stores [history]; a word already stored gets the new time. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(history: EcConnectSearchHistory)

    /** The words searched, the latest first, at most [limit] of them. */
    @Query("SELECT keyword FROM ecconnect_search_history ORDER BY searched_at DESC LIMIT :limit")
    suspend fun findKeywords(limit: Int): List<String>
}
