package li.yapp.sdk.features.video.domain.entry

/**
 * A video list: its id and title and the videos in it.
 */
internal data class YLVideoData(
    val id: String,
    val title: String,
    val contents: List<YLVideoContent>,
)
