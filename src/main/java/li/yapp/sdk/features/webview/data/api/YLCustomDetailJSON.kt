/*
 * Defines the Gson-kept model of a custom detail page. getParsedCategory builds a new
 * ParsedCategory from the feed's category list on each call. ParsedCategory runs the base parse
 * first and then sets its two flags from two category keys.
 */
package li.yapp.sdk.features.webview.data.api

import android.content.Context
import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLBaseParsedCategory
import li.yapp.sdk.model.gson.YLCategoryList
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLCommonFeed

/**
 * The settings of a custom detail (web view) page: the feed's first link is the page to show,
 * and its categories say whether the page reloads itself and whether Back goes back in the page.
 */
@Keep
class YLCustomDetailJSON {
    var feed: Feed = Feed()

    @Keep
    class Feed : YLCommonFeed<YLCommonEntry>() {
        fun getParsedCategory(context: Context): ParsedCategory =
            ParsedCategory().apply { parse(context, category) }
    }

    class ParsedCategory : YLBaseParsedCategory() {
        /** Reload the page each time the screen comes back. */
        var isAutoReloading: Boolean = false
            private set

        /** Back goes back in the page's history before it leaves the screen. */
        var canGoBack: Boolean = false
            private set

        override fun parse(context: Context, categories: YLCategoryList) {
            // Base parsing runs first so the inherited fields are set before the flags.
            super.parse(context, categories)
            // Only the exact value "true" turns a flag on; a missing category or any other value,
            // such as "TRUE" or "1", leaves it false.
            isAutoReloading = categories.getCategoryValue(context, KEY_AUTO_RELOAD) == "true"
            canGoBack = categories.getCategoryValue(context, KEY_CAN_GO_BACK) == "true"
        }

        companion object {
            const val KEY_AUTO_RELOAD = "auto_reload"
            const val KEY_CAN_GO_BACK = "can_go_back"
        }
    }
}
