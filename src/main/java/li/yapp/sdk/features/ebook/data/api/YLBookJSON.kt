/*
 * Gson shape of a book list response, kept by @Keep so Gson can fill it.
 */
package li.yapp.sdk.features.ebook.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

/**
 * The book list layout of a book tab: a feed whose entries are the books.
 */
@Keep
class YLBookJSON : YLCommonJSON() {
    var feed: Feed = Feed()

    /**
     * The signature is only the feed's update time as text, so two reads with the same updated
     * value give the same signature whatever their entries hold.
     */
    override fun signature(): String = feed.updated.toString()

    @Keep
    class Feed : YLCommonFeed<Entry>()

    @Keep
    class Entry : YLEntry()
}
