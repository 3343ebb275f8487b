/*
 * Models the page JSON read through the repository and gives it a signature that changes whenever
 * the feed's id or updated value changes; reloadData compares this signature to skip pages that
 * have not changed.
 */
package li.yapp.sdk.features.freelayout.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

/**
 * A free-layout (bio) page: the feed's id and title are the page's; its "brightness" setting is
 * the screen brightness (0 to 100) the page asks for while it is shown, none leaving the device's.
 * Each entry is one cell, shown in order, of the kind its "cell_type" setting names:
 * - "normal" (the default): the entry's title and summary; a tap opens its first link.
 * - "divided": the entry's links side by side, as buttons.
 * - "carousel": the entry's links in a row that scrolls sideways.
 * - "search_bar": a search box, its summary as the hint; the search goes to its first link, whose
 *   "url" query parameter names the site searched (the key of the box's search history).
 */
@Keep
class YLBioJSON : YLCommonJSON() {
    var feed: Feed = Feed()

    /**
     * The NUL keeps the two parts apart, so an id "a1" whose updated value prints as "2" and an id
     * "a" whose updated value prints as "12" give different signatures.
     */
    override fun signature(): String = feed.id + "\u0000" + feed.updated.toString()

    @Keep
    class Feed : YLCommonFeed<Entry>()

    @Keep
    class Entry : YLEntry()
}
