/*
 * Gson model for a widget data source feed. The root holds one feed with its entries and a next
 * Date, and each entry has a content object with src and href plus a list of link hrefs.
 * SerializedName maps each field to its JSON key.
 */
package li.yapp.sdk.features.widget.data.api

import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * データソースのウィジット用のモデルJSON
 */
data class WidgetJSON(
    @SerializedName("feed")
    val feed: Feed
) {
    data class Feed(
        @SerializedName("entry")
        val entries: List<Entry>,
        @SerializedName("next")
        val next: Date
    ) {
        data class Entry(
            @SerializedName("content")
            val content: Content,
            @SerializedName("link")
            val links: List<Link>
        ) {
            data class Content(
                @SerializedName("src")
                val src: String,
                @SerializedName("href")
                val href: String
            )

            data class Link(
                @SerializedName("href")
                val href: String
            )
        }
    }
}
