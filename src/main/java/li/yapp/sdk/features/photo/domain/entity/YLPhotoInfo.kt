package li.yapp.sdk.features.photo.domain.entity

/**
 * A photo album: its id and title (sent to screen tracking) and its photos.
 */
data class YLPhotoInfo(
    val id: String,
    val title: String,
    val cells: List<YLPhotoCell>,
)
