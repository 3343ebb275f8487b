/*
 * Screens the history before it reaches the database: terms for an empty site and blank terms are
 * dropped, kept terms are trimmed, and a read for an empty site answers an empty list without a
 * query.
 */
package li.yapp.sdk.features.freelayout.data

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The search bar history of free-layout pages, through [localDataSource].
 */
@Singleton
class SearchBarHistoryRepository @Inject constructor(
    private val localDataSource: SearchBarHistoryLocalDataSource,
) {
    /** Remembers that [keyword] was searched on the site [homeUrl]. */
    suspend fun save(homeUrl: String, keyword: String) {
        if (homeUrl.isEmpty() || keyword.isBlank()) return
        // Trimmed, so " shoes " and "shoes" land on the same (site, term) row.
        localDataSource.save(homeUrl, keyword.trim())
    }

    /** The terms searched on [homeUrl], the latest first. */
    suspend fun getHistory(homeUrl: String): List<String> =
        if (homeUrl.isEmpty()) emptyList() else localDataSource.getKeywords(homeUrl, MAX_HISTORY)

    private companion object {
        /** How many past terms a search bar offers. */
        const val MAX_HISTORY = 10
    }
}
