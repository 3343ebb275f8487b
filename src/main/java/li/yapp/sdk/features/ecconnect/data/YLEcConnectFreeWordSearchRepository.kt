/*
 * Cleans search words before they reach the local data source, and caps the history it reads at
 * ten.
 */
package li.yapp.sdk.features.ecconnect.data

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The free-word search history of EC Connect.
 */
@Singleton
class YLEcConnectFreeWordSearchRepository @Inject constructor(
    private val localDataSource: EcConnectFreeWordSearchLocalDataSource,
) {
    /** Remembers that [keyword] was searched. */
    suspend fun save(keyword: String) {
        // Blank words are never stored; the rest are trimmed, so " shoes " and "shoes" share one
        // row.
        if (keyword.isBlank()) return
        localDataSource.save(keyword.trim())
    }

    /** The words searched, the latest first. */
    suspend fun getHistory(): List<String> = localDataSource.getKeywords(MAX_HISTORY)

    private companion object {
        /** How many past words the free-word search offers. */
        const val MAX_HISTORY = 10
    }
}
