/*
 * Gson model of the coupon list response. Its feed holds Entry items, which add an expiry text and
 * a countdown length to the common entry fields.
 */
package li.yapp.sdk.features.coupon.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

/**
 * The coupon list: a feed whose entries are the coupons, each with its settings as categories
 * (type, remaining time, use counts) and its links.
 */
@Keep
class YLCouponJSON : YLCommonJSON() {
    /**
     * Defaults to an empty feed when the response has none.
     */
    var feed: Feed = Feed()

    /**
     * The feed's update value as text becomes the signature, so the signature changes with the
     * list's update time.
     */
    override fun signature(): String = feed.updated.toString()

    @Keep
    class Feed : YLCommonFeed<Entry>()

    /**
     * One coupon of the list: its image is its content (none: a text coupon), its first link its
     * detail, where it is also used.
     */
    @Keep
    class Entry : YLEntry() {
        /** The expiry shown on the coupon ("" for none). */
        @SerializedName("expiration_date")
        var expirationDate: String = ""

        /** Seconds a button coupon counts down once its use starts; 0 for other coupons. */
        @SerializedName("countdown_time")
        var countdownTime: Int = 0
    }
}
