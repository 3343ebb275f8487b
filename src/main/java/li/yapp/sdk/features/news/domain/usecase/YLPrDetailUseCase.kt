/*
 * Turns a free-layout page into a news detail page with like buttons and wraps the repository's
 * failures. reloadData reads the page and builds its cells with a YLBioCellFactory that shares the
 * search bar history repository. It then inserts a YLPrLikeCell after each cell whose entry
 * carries a like URL. sendLike and reloadData turn errors into false or a failed Result but let
 * cancellation through.
 */
package li.yapp.sdk.features.news.domain.usecase

import android.app.Application
import kotlinx.coroutines.CancellationException
import li.yapp.sdk.features.freelayout.YLBioCellFactory
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository
import li.yapp.sdk.features.freelayout.data.YLBioCell
import li.yapp.sdk.features.freelayout.data.api.YLBioJSON
import li.yapp.sdk.features.news.data.YLPrDetailRepository
import li.yapp.sdk.features.news.domain.entity.YLPrDetailPage
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrLikeCell

/**
 * Reads a news (PR) detail page, a free-layout page (YLBioJSON) whose entries may also be liked,
 * and sends its likes. The search bars of the page take their history from
 * [searchBarHistoryRepository], and a search made there is kept in it.
 *
 * An entry that can be liked has, among its settings, "like_url" (where its likes are sent),
 * "like_count" and "is_liked" ("true" when the member likes it).
 */
class YLPrDetailUseCase(
    private val application: Application,
    private val repository: YLPrDetailRepository,
    private val searchBarHistoryRepository: SearchBarHistoryRepository,
) {
    private val cellFactory = YLBioCellFactory(searchBarHistoryRepository)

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

    /** Remembers that [searchText] was searched on the site [homeUrl]. */
    suspend fun historySave(homeUrl: String, searchText: String) {
        searchBarHistoryRepository.save(homeUrl, searchText)
    }

    private suspend fun toPage(json: YLBioJSON): YLPrDetailPage {
        val data = cellFactory.toData(application, json)
        val cells = mutableListOf<YLBioCell>()
        // Relies on the factory making one cell per feed entry, in the same order, so index finds
        // the cell's entry; a surplus cell makes entry[index] throw, which reloadData returns as a
        // failure.
        data.cells.forEachIndexed { index, cell ->
            cells += cell
            val entry = json.feed.entry[index]
            val likeUrl = entry.category.getCategoryValue(application, KEY_LIKE_URL)?.trim()
            // Example: entry A with a like URL and entry B without one give cells A, A's like
            // cell, B.
            if (!likeUrl.isNullOrEmpty()) {
                val like = YLPrDetailPage.Like(
                    url = likeUrl,
                    count = entry.category.getCategoryValue(application, KEY_LIKE_COUNT)?.trim()
                        ?.toIntOrNull() ?: 0,
                    isLiked = entry.category.getCategoryValue(application, KEY_IS_LIKED)?.trim() == "true",
                )
                // Its id is the entry cell's id with a /like suffix, and an entry with an empty
                // title takes the page title.
                cells += YLPrLikeCell(
                    cellId = "${cell.cellId}/like",
                    entryId = entry.id,
                    title = entry.title.ifEmpty { data.title },
                    likeUrl = like.url,
                    count = like.count,
                    isLiked = like.isLiked,
                )
            }
        }
        return YLPrDetailPage(id = data.id, title = data.title, cells = cells)
    }

    private companion object {
        const val KEY_LIKE_URL = "like_url"
        const val KEY_LIKE_COUNT = "like_count"
        const val KEY_IS_LIKED = "is_liked"
    }
}
