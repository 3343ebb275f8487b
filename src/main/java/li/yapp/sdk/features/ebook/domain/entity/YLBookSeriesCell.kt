package li.yapp.sdk.features.ebook.domain.entity

import li.yapp.sdk.model.gson.YLLink

/**
 * One book of a series: its cover image and the link to its detail.
 */
data class YLBookSeriesCell(
    val title: String,
    val imageUrl: String,
    val link: YLLink,
)
