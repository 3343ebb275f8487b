package li.yapp.sdk.features.news.domain.entity

import li.yapp.sdk.model.gson.YLLink

/** A news (PR) detail page: its [id], [title] and [blocks] in order. */
data class YLPrDetailPage(
    val id: String,
    val title: String,
    val blocks: List<Block>,
) {
    /**
     * One block of the page: a heading ([title]) and text ([body]), either of which may be empty,
     * the [links] shown as buttons, and its [like] when the block can be liked.
     */
    data class Block(
        val id: String,
        val title: String,
        val body: String,
        val links: List<YLLink>,
        val like: Like?,
    )

    /** Where a block's likes go ([url]), how many it has and whether the member likes it. */
    data class Like(
        val url: String,
        val count: Int,
        val isLiked: Boolean,
    )
}
