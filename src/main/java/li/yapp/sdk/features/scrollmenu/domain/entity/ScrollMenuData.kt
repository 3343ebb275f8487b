package li.yapp.sdk.features.scrollmenu.domain.entity

/**
 * A scroll menu: its title, the child screens it pages through (one tab each, in order) and its
 * settings. Plain values only, so two loads of the same menu compare equal.
 */
data class ScrollMenuData(
    val title: String,
    val items: List<Item>,
    val settings: Settings,
) {
    /** One child screen: the tab's title and the link the screen is opened from. */
    data class Item(
        val id: String,
        val title: String,
        val href: String,
        val type: String,
    )

    /**
     * Whether the pages can be changed by swiping, and whether paging runs on past the last
     * item back to the first (and the other way).
     */
    data class Settings(
        val enableSwipe: Boolean,
        val enableLoop: Boolean,
    )
}
