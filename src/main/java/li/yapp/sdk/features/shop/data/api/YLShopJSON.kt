package li.yapp.sdk.features.shop.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

/**
 * A shop list or a shop's detail: a feed whose entries are the shops (or, for a detail, the rows
 * of information shown under the shop).
 */
@Keep
class YLShopJSON : YLCommonJSON() {
    var feed: Feed = Feed()

    override fun signature(): String = feed.updated.toString()

    @Keep
    class Feed : YLCommonFeed<Entry>()

    @Keep
    class Entry : YLEntry()
}
