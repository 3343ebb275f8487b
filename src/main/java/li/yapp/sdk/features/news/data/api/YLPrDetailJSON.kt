package li.yapp.sdk.features.news.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

/**
 * A news (PR) detail page: the feed's id and title are the page's, and each entry is one block of
 * the page, shown in order: its title as a heading, its summary as the text, and its links as
 * buttons. A link with rel "like" is not a button: it is where the block's likes are sent, and
 * the block then shows a like button, with the count from the block's "like_count" setting and
 * the member's own like from its "is_liked" setting ("true").
 */
@Keep
class YLPrDetailJSON : YLCommonJSON() {
    var feed: Feed = Feed()

    override fun signature(): String = feed.updated.toString()

    @Keep
    class Feed : YLCommonFeed<Entry>()

    @Keep
    class Entry : YLEntry()
}
