/*
 * Keeps the launch count and the last answer time in one private SharedPreferences file, which is
 * loaded on first use.
 */
package li.yapp.sdk.core.data.datastore

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stores the app review state on the device: how often the app came to the foreground, and when
 * the user last answered the review dialog.
 */
@Singleton
class ReviewDataStoreDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    private val preferences by lazy {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    /**
     * 0 before anything is stored, which makes the first counted launch 1.
     */
    fun getLaunchCount(): Int = preferences.getInt(KEY_LAUNCH_COUNT, 0)

    fun setLaunchCount(count: Int) {
        // apply writes to disk in the background but updates memory at once, so the next
        // getLaunchCount sees the new value.
        preferences.edit().putInt(KEY_LAUNCH_COUNT, count).apply()
    }

    /** When the user last answered, in epoch milliseconds; 0 when never. */
    fun getLastAnsweredAt(): Long = preferences.getLong(KEY_LAST_ANSWERED_AT, 0L)

    fun setLastAnsweredAt(millis: Long) {
        preferences.edit().putLong(KEY_LAST_ANSWERED_AT, millis).apply()
    }

    private companion object {
        /**
         * Renaming the file or the keys resets the count and the answer state.
         */
        const val PREFERENCES_NAME = "yappli_review"
        const val KEY_LAUNCH_COUNT = "launch_count"
        const val KEY_LAST_ANSWERED_AT = "last_answered_at"
    }
}
