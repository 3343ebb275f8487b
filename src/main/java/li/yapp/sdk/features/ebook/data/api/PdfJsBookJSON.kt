/*
 * Gson shape of a PDF.js reader response, kept by @Keep so shrinking can't rename the fields Gson
 * fills by name.
 */
package li.yapp.sdk.features.ebook.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * A book read in the PDF.js reader: a feed whose first entry is the book, its id and title, with
 * the PDF's URL as the entry's content source.
 */
@Keep
class PdfJsBookJSON {
    var feed: Feed = Feed()

    @Keep
    class Feed : YLFeed<Entry>()

    @Keep
    class Entry : YLEntry()
}
