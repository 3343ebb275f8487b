/*
 * Gson fills these three strings from the JSON; each stays empty when its key is missing.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep

/**
 * The analytics event the content server attaches to an item: category, action and label.
 */
@Keep
open class YLAnalyticsEvent {
    var category: String = ""
    var action: String = ""
    var label: String = ""
}
