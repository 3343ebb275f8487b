/*
 * Builds YLCoupon values from coupon JSON and keeps per-coupon state in one private
 * SharedPreferences file: the use count, a favourite flag and the time a countdown started. Both
 * builders merge the server's use count with the stored one by taking the larger and writing it
 * back, so a stored count never goes down across loads; countUse adds one on top. buildCoupon also
 * records each coupon it builds, with its date, in memory until clear empties that record.
 */
package li.yapp.sdk.features.coupon.domain

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import java.util.Date
import javax.inject.Singleton
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON

/**
 * Keeps the state of the user's coupons (such as which ones were used) on the device.
 */
@Singleton
class YLCouponManager @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * Looked up on every access rather than held; the platform returns the same preferences object
     * for the same file name.
     */
    private val preferences
        get() = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * The coupon of [feed], with its use counts refreshed: the server's count of uses is taken
     * when it is higher than the one kept on the device, and the higher one is kept.
     */
    fun getCouponWithUpdateCounts(feed: YLCouponDetailJSON.Feed): YLCoupon {
        val category = feed.category
        // Category values are text, so a missing or non-numeric count counts as 0.
        val serverCount = category.getCategoryValue(context, KEY_USED_COUNT)?.toIntOrNull() ?: 0
        // For example, server 2 and device 5 give 5, while server 4 and device 1 give 4; the
        // result is then stored.
        val usedCount = maxOf(serverCount, preferences.getInt(usedCountKey(feed.id), 0))
        // apply writes in the background, so this process sees the new value at once, but it
        // reaches disk later.
        preferences.edit().putInt(usedCountKey(feed.id), usedCount).apply()
        return YLCoupon(
            id = feed.id,
            title = feed.title,
            type = YLCoupon.Type.from(category.getCategoryValue(context, KEY_TYPE)),
            remain = category.getCategoryValue(context, KEY_REMAIN)?.toLongOrNull() ?: 0L,
            usedCount = usedCount,
            limitCount = category.getCategoryValue(context, KEY_LIMIT_COUNT)?.toIntOrNull() ?: 0,
        )
    }

    /** The coupons built from the list since the last [clear], by id, with the time each was built for. */
    private val builtCoupons = LinkedHashMap<String, Pair<YLCoupon, Date>>()

    /** Forgets the coupons built from an earlier list. */
    fun clear() {
        builtCoupons.clear()
    }

    /**
     * The coupon of the list entry [entry], as of [date]: its use count is the higher of the
     * server's and the one kept on the device (and that one is kept), like
     * [getCouponWithUpdateCounts].
     */
    fun buildCoupon(entry: YLCouponJSON.Entry, date: Date): YLCoupon {
        val category = entry.category
        val serverCount = category.getCategoryValue(context, KEY_USED_COUNT)?.toIntOrNull() ?: 0
        val usedCount = maxOf(serverCount, preferences.getInt(usedCountKey(entry.id), 0))
        preferences.edit().putInt(usedCountKey(entry.id), usedCount).apply()
        val coupon = YLCoupon(
            id = entry.id,
            title = entry.title,
            type = YLCoupon.Type.from(category.getCategoryValue(context, KEY_TYPE)),
            remain = category.getCategoryValue(context, KEY_REMAIN)?.toLongOrNull() ?: 0L,
            usedCount = usedCount,
            limitCount = category.getCategoryValue(context, KEY_LIMIT_COUNT)?.toIntOrNull() ?: 0,
        )
        // Keyed by id, so a later build of the same coupon replaces the earlier record while the
        // map keeps insertion order.
        builtCoupons[entry.id] = coupon to date
        return coupon
    }

    /** Counts one more use of the coupon [id] on the device. */
    fun countUse(id: String) {
        // Starts from 0 for a coupon never seen. The next builder call keeps this count unless the
        // server's count is higher.
        preferences.edit().putInt(usedCountKey(id), preferences.getInt(usedCountKey(id), 0) + 1).apply()
    }

    /** True when the user marked the coupon [id] as a favourite. */
    fun isFavorite(id: String): Boolean = preferences.getBoolean(favoriteKey(id), false)

    fun setFavorite(id: String, favorite: Boolean) {
        // Stores false as a value instead of removing the key; isFavorite reads a missing key as
        // false too.
        preferences.edit().putBoolean(favoriteKey(id), favorite).apply()
    }

    /** Keeps now as the time the countdown of the button coupon [id] started. */
    fun startCountdown(id: String) {
        // Uses wall-clock time, and a later start overwrites the earlier one. The detail screen
        // treats any stored value above 0 as started.
        preferences.edit().putLong(countdownKey(id), System.currentTimeMillis()).apply()
    }

    /** When the countdown of the button coupon [id] started (epoch milliseconds); 0 if it has not. */
    fun countdownStartedAt(id: String): Long = preferences.getLong(countdownKey(id), 0L)

    /**
     * Each key embeds the coupon id, so one coupon's kinds of state never collide; id 7, for
     * example, uses used_count_7, favorite_7 and countdown_started_at_7.
     */
    private fun usedCountKey(id: String) = "used_count_$id"

    private fun favoriteKey(id: String) = "favorite_$id"

    private fun countdownKey(id: String) = "countdown_started_at_$id"

    companion object {
        private const val PREFERENCES_NAME = "yl_coupon"
        /**
         * Category names read from a coupon's settings; their values are parsed by the builders
         * above.
         */
        const val KEY_TYPE = "coupon_type"
        const val KEY_REMAIN = "remain"
        const val KEY_USED_COUNT = "used_count"
        const val KEY_LIMIT_COUNT = "limit_count"
    }
}
