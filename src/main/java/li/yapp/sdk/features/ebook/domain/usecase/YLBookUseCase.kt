package li.yapp.sdk.features.ebook.domain.usecase

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.ebook.data.repository.YLBookRepository
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData
import li.yapp.sdk.model.gson.YLLink

/**
 * The book list layout for the book screen, through [repository].
 */
@Singleton
class YLBookUseCase @Inject constructor(
    private val repository: YLBookRepository,
) {
    /**
     * The book series at [url]: the feed's title and id, and one cell per entry, its cover from
     * the entry's content and its detail from the entry's first link.
     */
    suspend fun fetchBookSeries(url: String): Result<YLBookSeriesData> =
        repository.fetchBookLayout(url).map { json ->
            YLBookSeriesData(
                title = json.feed.title,
                feedId = json.feed.id,
                cells = json.feed.entry.map { entry ->
                    YLBookSeriesCell(
                        title = entry.title,
                        imageUrl = entry.content?.src.orEmpty(),
                        link = entry.link.firstOrNull() ?: YLLink(),
                    )
                },
            )
        }
}
