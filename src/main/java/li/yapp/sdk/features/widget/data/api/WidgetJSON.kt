package li.yapp.sdk.features.widget.data.api

import java.util.Date
import jh.b_2

/**
 * データソースのウィジット用のモデルJSON
 */
data class WidgetJSON(
    @b_2("feed")
    val feed: Feed
) {
    /**
     * JSON keys differ from property names ("entry" to entries, "link" to links), so renames must
     * keep the annotations.
     */
    data class Feed(
        @b_2("entry")
        val entries: List<Entry>,
        @b_2("next")
        val next: Date
    ) {
        data class Entry(
            @b_2("content")
            val content: Content,
            @b_2("link")
            val links: List<Link>
        ) {
            data class Content(
                @b_2("src")
                val src: String,
                @b_2("href")
                val href: String
            )

            data class Link(
                @b_2("href")
                val href: String
            )
        }
    }
}
