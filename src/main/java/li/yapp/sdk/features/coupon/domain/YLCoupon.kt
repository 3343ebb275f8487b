/*
 * Plain value of a coupon, with a used-up flag derived from its counts and a type parsed from the
 * server's text. For example, a limit of 3 with 3 uses is used up, while a limit of 0 never is,
 * whatever the count.
 */
package li.yapp.sdk.features.coupon.domain

/**
 * A coupon as the screens show it.
 *
 * [remain] is the time left to use it, in milliseconds (for [Type.REMAIN] coupons); [usedCount]
 * is how often it was used and [limitCount] how often it may be (0: no limit).
 */
data class YLCoupon(
    val id: String,
    val title: String,
    val type: Type,
    val remain: Long,
    val usedCount: Int,
    val limitCount: Int,
) {
    /** True when the coupon has a use limit and has reached it. */
    val isUsedUp: Boolean
        get() = limitCount > 0 && usedCount >= limitCount

    enum class Type {
        /** Usable until its expiration date. */
        NORMAL,

        /** Usable for the time left in [remain]; the cell counts it down. */
        REMAIN;

        /**
         * Matching ignores case, and null gives NORMAL: "REMAIN" gives REMAIN, while "remaining"
         * or null gives NORMAL.
         */
        companion object {
            /** The type named by the server's "coupon_type" value; anything else is NORMAL. */
            fun from(value: String?): Type = if (value.equals("remain", ignoreCase = true)) REMAIN else NORMAL
        }
    }
}
