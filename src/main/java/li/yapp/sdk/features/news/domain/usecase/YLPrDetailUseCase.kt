package li.yapp.sdk.features.news.domain.usecase

import android.app.Application
import kotlinx.coroutines.CancellationException
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository
import li.yapp.sdk.features.news.data.YLPrDetailRepository
import li.yapp.sdk.features.news.data.api.YLPrDetailJSON
import li.yapp.sdk.features.news.domain.entity.YLPrDetailPage

/**
 * Reads a news (PR) detail page and sends its likes. [searchBarHistoryRepository] holds the
 * history of the search bars that free-layout pages carry.
 */
class YLPrDetailUseCase(
    private val application: Application,
    private val repository: YLPrDetailRepository,
    private val searchBarHistoryRepository: SearchBarHistoryRepository,
) {
    /** The page at [url], or the failure that kept it from being read. */
    suspend fun reloadData(url: String): Result<YLPrDetailPage> = try {
        Result.success(toPage(repository.getDetail(url)))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    /** Sends a like ([isLike]) or takes it back at [url]; false when it was not accepted or not sent. */
    suspend fun sendLike(url: String, isLike: Boolean): Boolean = try {
        repository.sendLike(url, isLike)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }

    private fun toPage(json: YLPrDetailJSON): YLPrDetailPage {
        val feed = json.feed
        return YLPrDetailPage(
            id = feed.id,
            title = feed.title.orEmpty(),
            blocks = feed.entry.map { entry ->
                val likeLink = entry.link.firstOrNull { it.rel == REL_LIKE && it.href.isNotEmpty() }
                YLPrDetailPage.Block(
                    id = entry.id,
                    title = entry.title,
                    body = entry.summary,
                    links = entry.link.filter { it.rel != REL_LIKE && it.href.isNotEmpty() },
                    like = likeLink?.let {
                        YLPrDetailPage.Like(
                            url = it.href,
                            count = entry.category.getCategoryValue(application, KEY_LIKE_COUNT)
                                ?.toIntOrNull() ?: 0,
                            isLiked = entry.category.getCategoryValue(application, KEY_IS_LIKED) == "true",
                        )
                    },
                )
            },
        )
    }

    private companion object {
        const val REL_LIKE = "like"
        const val KEY_LIKE_COUNT = "like_count"
        const val KEY_IS_LIKED = "is_liked"
    }
}
