/*
 * Gson model of a single coupon's response. Its signature is the feed's update time in epoch
 * milliseconds as text, so the signature changes whenever that time does.
 */
package li.yapp.sdk.features.coupon.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date
import li.yapp.sdk.model.gson.YLCategoryList
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLLink

/**
 * One coupon: its feed carries the coupon's id, title, update time, image, settings (categories:
 * type, remaining time, use counts) and links.
 */
@Keep
class YLCouponDetailJSON : YLCommonJSON() {
    /**
     * Defaults to an empty feed, so a response without one still reads as blank fields.
     */
    var feed: Feed = Feed()

    /**
     * With no update time, the signature is the text "null", which is the same for every such
     * response.
     */
    override fun signature(): String = feed.updated?.time.toString()

    @Keep
    class Feed {
        // JvmField exposes id, title and updated as plain Java fields, while the other properties
        // go through getters and setters.
        @JvmField
        var id: String = ""
        @JvmField
        var title: String = ""
        @JvmField
        var updated: Date? = null
        var summary: String = ""
        var content: YLContent? = null
        var category: YLCategoryList = YLCategoryList()
        var link: List<YLLink> = emptyList()

        /** Seconds a button coupon counts down once its use starts; 0 for other coupons. */
        @SerializedName("countdown_time")
        var countdownTime: Int = 0
    }
}
