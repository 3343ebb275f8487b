/*
 * Describes the photo frame layout response: a feed with screen analytics whose entries each carry
 * an analytics event.
 */
package li.yapp.sdk.features.photoframe.data.api

import androidx.annotation.Keep

import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

@Keep
class YLPhotoFrameJSON : YLCommonJSON() {
    var feed: Feed = Feed()

    /**
     * Two responses count as equal when their feed updated values print to the same string, and
     * that decides whether the cache is replaced.
     */
    override fun signature(): String {
        return feed.updated.toString()
    }

    @Keep
    class Feed: YLCommonFeed<Entry>() {
        var analytics: YLAnalyticsScreen = YLAnalyticsScreen()
    }

    @Keep
    class Entry : YLEntry() {
        var analytics: YLAnalyticsEvent = YLAnalyticsEvent()
    }
}
