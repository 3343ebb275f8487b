/*
 * Gson shape of the favorites feed answer; the feed's update time is used as the answer's
 * signature.
 */
package li.yapp.sdk.features.favorite.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

/**
 * The entries a favorites screen may list: those the user has made favorites are shown, each
 * opened by its link.
 */
@Keep
class YLFavoriteJSON : YLCommonJSON() {
    var feed: Feed = Feed()

    /**
     * Two answers with the same feed update time give the same signature.
     */
    override fun signature(): String = feed.updated.toString()

    @Keep
    class Feed : YLCommonFeed<Entry>()

    @Keep
    class Entry : YLEntry()
}
