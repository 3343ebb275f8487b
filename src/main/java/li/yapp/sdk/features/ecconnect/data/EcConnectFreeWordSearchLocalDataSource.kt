/*
 * Writes and reads the free-word search history through the Room DAO. Each saved word is stamped
 * with the current time, so the history can be read newest first.
 */
package li.yapp.sdk.features.ecconnect.data

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistory
import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistoryDao

/**
 * The free-word search history of EC Connect, kept in the app's Room database.
 */
@Singleton
class EcConnectFreeWordSearchLocalDataSource @Inject constructor(
    private val dao: EcConnectSearchHistoryDao,
) {
    /** Stores [keyword] as searched now. */
    suspend fun save(keyword: String) {
        // Milliseconds since the epoch; a repeated word replaces its row.
        dao.insert(EcConnectSearchHistory(keyword, System.currentTimeMillis()))
    }

    /** The words searched, the latest first, at most [limit]. */
    suspend fun getKeywords(limit: Int): List<String> = dao.findKeywords(limit)
}
