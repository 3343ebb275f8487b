/*
 * Tab bar settings as Gson reads them: feed holds the tabs as entries and more the extra tab's
 * title and icon, and Feed works out its auth flag and right button from categories on each read.
 */
package li.yapp.sdk.model.gson.fragmented

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * The tab bar settings of the content server: a feed whose entries are the tabs (with their
 * title, icon in content and link), and the settings of the "more" tab.
 */
@Keep
class YLTabbarJSON {
    /**
     * Starts as an empty Feed, so without a feed key there are no tabs and isAuthRequired is
     * false.
     */
    var feed: Feed = Feed()

    /**
     * isAuthRequired needs term exactly "1"; the right button check only needs
     * "navigationbar?right" somewhere in the scheme.
     */
    @Keep
    class Feed : YLFeed<Entry>() {
        var more: More = More()

        /** Whether the app asks its users to sign in (category "auth" = 1). */
        val isAuthRequired: Boolean
            get() = category.any { (it.scheme == "auth" || it.scheme.endsWith("/auth")) && it.term == "1" }

        /** The hosts, besides the content server's, whose links a deep link may open. */
        @SerializedName("deeplink_allow_list")
        var deeplinkAllowList: List<String>? = null

        /**
         * The first entry marked as a right navigation bar button
         * (category "navigationbar?right" = 1), if any.
         */
        val firstRightButtonEntry: Entry?
            get() = entry.firstOrNull { entry ->
                entry.category.any { it.scheme.contains("navigationbar?right") && it.term == "1" }
            }
    }

    /** One tab of the tab bar. */
    @Keep
    class Entry : YLEntry()

    /** The "more" tab: its title and icon. */
    @Keep
    class More {
        var title: String = ""
        var content: YLContent = YLContent()
    }
}
