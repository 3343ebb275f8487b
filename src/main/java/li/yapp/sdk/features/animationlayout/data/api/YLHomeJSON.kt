/*
 * Gson fills this from the home answer; its entries and categories come from the common feed types
 * it extends.
 */
package li.yapp.sdk.features.animationlayout.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON

/**
 * The animation layout (home) screen: a feed whose categories pick the animation
 * ("...#!/home?animation", term such as "mosaic" or "flip") and the style ("...#!/home?style",
 * bit flags), and whose entries are the home items (content is the image, the first link what a
 * tap opens).
 */
@Keep
class YLHomeJSON : YLCommonJSON() {
    /**
     * Defaults to an empty feed, so an answer without one still gives a usable object.
     */
    var feed: Feed = Feed()

    /**
     * Two answers whose feeds have the same update time get the same signature.
     */
    override fun signature(): String = feed.updated.toString()

    @Keep
    class Feed : YLCommonFeed<Entry>()

    @Keep
    class Entry : YLCommonEntry()
}
