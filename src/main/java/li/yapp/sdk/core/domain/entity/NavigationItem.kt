/*
 * Pairs what is drawn for one navigation item with the tab bar entry it opens, so the same type
 * can serve the tab bar, the more list and the buttons. Both title and iconUrl may be null.
 */
package li.yapp.sdk.core.domain.entity

import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * One item of the tab bar, the "more" list or the navigation bar buttons: its title, icon URL,
 * how the icon is tinted, and the tab bar entry it opens.
 */
data class NavigationItem(
    val type: Type,
    val title: String?,
    val iconUrl: String?,
    val filterType: YLContent.Filter,
    val entry: YLTabbarJSON.Entry,
) {
    enum class Type {
        /** A tab that opens its entry in a root fragment. */
        Normal,

        /** The tab that opens the "more" list. */
        More,
    }
}
