/*
 * Gson shape of a book reader response; @Keep keeps these classes and their names through
 * shrinking so Gson can still fill them.
 */
package li.yapp.sdk.features.ebook.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * A book opened in the book reader: the feed is the book (its id, title, update time, reader
 * settings as categories and its recommended book as a link); its entries are the pages in
 * reading order, each page image's URL as the entry's content source. A PDF book has one entry
 * whose content source is the PDF.
 */
@Keep
class BookReaderJSON {
    /**
     * Starts as an empty Feed, so a response with no feed key still gives a non-null feed.
     */
    var feed: Feed = Feed()

    @Keep
    class Feed : YLFeed<Entry>()

    @Keep
    class Entry : YLEntry()
}
