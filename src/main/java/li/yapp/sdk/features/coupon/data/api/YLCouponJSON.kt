package li.yapp.sdk.features.coupon.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

/**
 * The coupon list: a feed whose entries are the coupons, each with its settings as categories
 * (type, remaining time, use counts) and its links.
 */
@Keep
class YLCouponJSON : YLCommonJSON() {
    var feed: Feed = Feed()

    override fun signature(): String = feed.updated.toString()

    @Keep
    class Feed : YLCommonFeed<Entry>()

    @Keep
    class Entry : YLEntry()
}
