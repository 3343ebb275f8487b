/*
 * Carries the screen name read from JSON; null when the feed sends none.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep

/**
 * The analytics screen the content server attaches to a feed: the screen name to send.
 */
@Keep
open class YLAnalyticsScreen {
    var screenName: String? = null
}
