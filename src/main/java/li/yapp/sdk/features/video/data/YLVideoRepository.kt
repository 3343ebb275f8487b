/*
 * Turns the API's video feeds into domain objects. requestList maps a whole list feed into
 * YLVideoData. requestDetailContent picks one entry of a feed by id and wraps any error in a
 * Result.
 */
package li.yapp.sdk.features.video.data

import li.yapp.sdk.features.video.domain.entry.YLVideoData
import li.yapp.sdk.features.video.domain.entry.YLVideoContent
import li.yapp.sdk.features.video.domain.entry.VideoDetailContent
import android.net.Uri
import javax.inject.Inject

/**
 * Video lists and video details, backed by the remote data source.
 */
class YLVideoRepository @Inject constructor(
    private val remoteDataSource: YLVideoRemoteDataSource,
) {
    /** The video list [listId]: one content per entry, the video from its first link. */
    internal suspend fun requestList(listId: String): YLVideoData {
        // Errors from the remote source are not caught here and propagate to the caller.
        val feed = remoteDataSource.requestList(listId).feed
        return YLVideoData(
            id = feed.id,
            title = feed.title.orEmpty(),
            contents = feed.entry.map { entry ->
                val link = entry.link.firstOrNull()
                // Missing parts become empty strings: the feed's null title, and the image url and
                // type of an entry without content. An entry without links still becomes a
                // content, with no href and a null type.
                YLVideoContent(
                    id = entry.id,
                    title = entry.title,
                    linkUri = Uri.parse(link?.href.orEmpty()),
                    linkType = link?.type,
                    imageUrlString = entry.content?.src.orEmpty(),
                    imageType = entry.content?.type.orEmpty(),
                )
            },
        )
    }

    /**
     * The video [videoId] of the feed at [requestPath]; a failure when the feed can't be read or
     * has no such entry.
     */
    internal suspend fun requestDetailContent(videoId: String, requestPath: String): Result<VideoDetailContent> =
        runCatching {
            // first throws when no entry has this id, which runCatching turns into a failure; with
            // duplicate ids the earliest entry wins.
            val entry = remoteDataSource.requestFeed(requestPath).feed.entry.first { it.id == videoId }
            // link.first() fails the same way for an entry without links.
            VideoDetailContent(
                id = entry.id,
                title = entry.title,
                link = entry.link.first(),
            )
        }
}
