package li.yapp.sdk.features.photo.domain.entity

import li.yapp.sdk.model.gson.YLLink

/**
 * One photo of an album: its title, image and the link a tap opens.
 */
data class YLPhotoCell(
    val id: String,
    val title: String,
    val imageUrl: String,
    val link: YLLink,
)
