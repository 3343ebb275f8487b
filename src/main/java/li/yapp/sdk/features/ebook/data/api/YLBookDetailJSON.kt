/*
 * Gson shape of a book detail response; its Feed and Entry add nothing to the shared YLFeed and
 * YLEntry fields, and @Keep keeps them for Gson.
 */
package li.yapp.sdk.features.ebook.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * The detail of a book on a bookshelf: one entry per volume, each with its cover (content), its
 * read and purchase links and its colophon (categories).
 */
@Keep
class YLBookDetailJSON {
    var feed: Feed = Feed()

    @Keep
    class Feed : YLFeed<Entry>()

    @Keep
    class Entry : YLEntry()
}
