/*
 * Passes load requests through to the repository and turns each feed result the repository emits
 * into screen data. Requesting and reading are decoupled: requestPhotoFrameData returns nothing,
 * and whoever collects photoFrameData receives the converted outcome.
 */
package li.yapp.sdk.features.photoframe.domain.usecase

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRepository
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameData

/**
 * Photo frames for the photo frame screen, through [repository].
 */
@FragmentScoped
class YLPhotoFrameUseCase @Inject constructor(
    private val repository: YLPhotoFrameRepository,
) {
    /**
     * The frames of the last loaded feed: the feed's id and screen name, and one cell per entry
     * (its title, the frame image of its content, its summary as the share message, its analytics).
     */
    val photoFrameData: Flow<Result<YLPhotoFrameData>>
        get() = repository.photoFrameData.map { result -> result.map { feed -> toData(feed) } }

    /** Loads the feed at [url]; the result arrives through [photoFrameData]. */
    fun requestPhotoFrameData(url: String) {
        repository.requestPhotoFrameJson(url)
    }

    /**
     * Only successes are converted; a failure passes through Result.map unchanged, while an
     * exception thrown here is not caught by map and reaches the collector. An entry with no
     * content keeps its cell, with an empty url.
     */
    private fun toData(feed: YLPhotoFrameJSON.Feed): YLPhotoFrameData =
        YLPhotoFrameData(
            id = feed.id,
            screenName = feed.analytics.screenName,
            cells = feed.entry.map { entry ->
                YLPhotoFrameCell(
                    title = entry.title,
                    url = entry.content?.src ?: "",
                    shareMessage = entry.summary,
                    analytics = entry.analytics,
                )
            }
        )
}
