/*
 * Shape of a photo album response: a common feed of common entries, held by @Keep for JSON
 * mapping.
 */
package li.yapp.sdk.features.photo.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

/**
 * A photo album: a feed whose entries are the photos (content is the image, the first link
 * what a tap opens).
 */
@Keep
class YLPhotoJSON : YLCommonJSON() {
    var feed: Feed = Feed()

    /**
     * The signature is the feed's updated value as text.
     */
    override fun signature(): String = feed.updated.toString()

    @Keep
    class Feed : YLCommonFeed<Entry>()

    @Keep
    class Entry : YLEntry()
}
