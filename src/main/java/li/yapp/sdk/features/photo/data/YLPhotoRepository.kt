/*
 * Maps the album feed from the server into YLPhotoInfo, keeping the feed's entry order and
 * replacing absent values with empty ones.
 */
package li.yapp.sdk.features.photo.data

import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.features.photo.domain.entity.YLPhotoInfo
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Photo data, read through [remoteDataSource].
 */
@Singleton
class YLPhotoRepository @Inject constructor(
    private val remoteDataSource: YLPhotoRemoteDataSource,
) {
    /** The photo album [id]: one cell per entry, its image from the entry's content. */
    suspend fun requestPhotoInfo(id: String): YLPhotoInfo {
        val feed = remoteDataSource.requestPhoto(id).feed
        // A missing feed title becomes "", an entry without content gets an empty imageUrl, and
        // one with no links gets a default YLLink(); any failure of requestPhoto passes straight
        // up.
        return YLPhotoInfo(
            id = feed.id,
            title = feed.title.orEmpty(),
            cells = feed.entry.map { entry ->
                YLPhotoCell(
                    id = entry.id,
                    title = entry.title,
                    imageUrl = entry.content?.src.orEmpty(),
                    link = entry.link.firstOrNull() ?: YLLink(),
                )
            },
        )
    }
}
