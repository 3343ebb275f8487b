/*
 * Saves and reads the news search history through the Room DAO, stamping each save with the device
 * clock.
 */
package li.yapp.sdk.features.news.data

import li.yapp.sdk.features.news.data.db.NewsSearchHistory
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The news search history stored in the app's Room database.
 */
@Singleton
class YLPrSearchHistoryLocalDataSource @Inject constructor(
    private val dao: NewsSearchHistoryDao,
) {
    /** Stores [keyword] as searched now with [searchUrl]. */
    suspend fun save(searchUrl: String, keyword: String) =
        dao.insert(NewsSearchHistory(searchUrl, keyword, System.currentTimeMillis()))

    /** The words searched with [searchUrl], the latest first. */
    suspend fun getKeywords(searchUrl: String): List<String> = dao.findKeywords(searchUrl, LIMIT)

    private companion object {
        // Reads return at most 20 words; with 25 stored, the 5 oldest are left out but stay in the
        // table.
        const val LIMIT = 20
    }
}
