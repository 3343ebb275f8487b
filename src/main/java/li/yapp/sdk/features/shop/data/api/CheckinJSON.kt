/*
 * Holds the server's check-in answer as parsed JSON. CheckinMapper reads its feed entries into
 * CheckinShopData values.
 */
package li.yapp.sdk.features.shop.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

/**
 * The GPS check-in answer: the shops near the position sent, one entry each (title, the link a
 * check-in opens, the analytics event).
 */
@Keep
class CheckinJSON : YLCommonJSON() {
    var feed: Feed = Feed()

    /**
     * Changes only when the feed's updated value changes.
     */
    override fun signature(): String = feed.updated.toString()

    @Keep
    class Feed : YLCommonFeed<Entry>()

    @Keep
    class Entry : YLEntry() {
        var analytics: YLAnalyticsEvent? = null
    }
}
