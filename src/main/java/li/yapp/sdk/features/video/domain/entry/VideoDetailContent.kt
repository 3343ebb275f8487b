/*
 * Holds a fetched video's id, title and link for the detail launcher.
 */
package li.yapp.sdk.features.video.domain.entry

import li.yapp.sdk.model.gson.YLLink

internal data class VideoDetailContent(
    val id: String,
    val title: String,
    val link: YLLink,
)
