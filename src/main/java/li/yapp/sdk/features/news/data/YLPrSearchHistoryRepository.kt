/*
 * Forwards history saves and reads to the local data source unchanged; the search URL keeps each
 * search's history apart.
 */
package li.yapp.sdk.features.news.data

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The news search history, backed by the local data source.
 */
@Singleton
class YLPrSearchHistoryRepository @Inject constructor(
    private val localDataSource: YLPrSearchHistoryLocalDataSource,
) {
    suspend fun saveHistory(searchUrl: String, keyword: String) = localDataSource.save(searchUrl, keyword)

    suspend fun getHistory(searchUrl: String): List<String> = localDataSource.getKeywords(searchUrl)
}
