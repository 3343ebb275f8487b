package li.yapp.sdk.features.news.domain.entity

import li.yapp.sdk.features.freelayout.data.YLBioCell

/**
 * A news (PR) detail page: its [id] and [title] (for the screen's analytics) and its free-layout
 * [cells] in order, each entry's like button (a [Like]) right after the entry's own cell.
 */
data class YLPrDetailPage(
    val id: String,
    val title: String,
    val cells: List<YLBioCell>,
) {
    /** Where an entry's likes go ([url]), how many it has and whether the member likes it. */
    data class Like(
        val url: String,
        val count: Int,
        val isLiked: Boolean,
    )
}
