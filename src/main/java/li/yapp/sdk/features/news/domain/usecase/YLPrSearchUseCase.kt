package li.yapp.sdk.features.news.domain.usecase

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository
import li.yapp.sdk.features.news.data.YLPrSearchRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Searches the news and keeps the search history.
 */
@Singleton
class YLPrSearchUseCase @Inject constructor(
    private val application: BaseApplication,
    private val searchRepository: YLPrSearchRepository,
    private val searchHistoryRepository: YLPrSearchHistoryRepository,
) {
    /** Keeps [keyword] in the history of the search at [searchUrl]. */
    suspend fun saveHistory(searchUrl: String, keyword: String) = searchHistoryRepository.saveHistory(searchUrl, keyword)

    /** The words searched at [searchUrl], the latest first. */
    suspend fun getHistory(searchUrl: String): List<String> = searchHistoryRepository.getHistory(searchUrl)
}
