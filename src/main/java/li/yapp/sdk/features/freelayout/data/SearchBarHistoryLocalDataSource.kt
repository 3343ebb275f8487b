/*
 * Writes and reads search terms through the DAO. save stamps each term with the current clock
 * time, and getKeywords orders by that time, so a term saved again rises to the top.
 */
package li.yapp.sdk.features.freelayout.data

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistory
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao

/**
 * The search bar history of free-layout pages, kept in the app's Room database.
 */
@Singleton
class SearchBarHistoryLocalDataSource @Inject constructor(
    private val dao: SearchBarHistoryDao,
) {
    /** Stores [keyword] as searched on [homeUrl] now. */
    suspend fun save(homeUrl: String, keyword: String) {
        dao.insert(SearchBarHistory(homeUrl, keyword, System.currentTimeMillis()))
    }

    /** The terms searched on [homeUrl], the latest first, at most [limit]. */
    suspend fun getKeywords(homeUrl: String, limit: Int): List<String> = dao.findKeywords(homeUrl, limit)
}
