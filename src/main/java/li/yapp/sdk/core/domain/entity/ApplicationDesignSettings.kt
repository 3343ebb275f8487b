/*
 * Groups the design values that screens read to colour themselves: status bar, tab bar, navigation
 * bar, background and list text. Colours are stored as packed Ints. The .toInt() calls are needed
 * because a hex literal above Int.MAX_VALUE, such as 0xFF333333, is a Long in Kotlin; converting
 * it keeps the same 32 bits, so the stored Int becomes negative. Only statusBar has no default and
 * must always be given. Every other part falls back to the defaults shown when it is left out.
 */
package li.yapp.sdk.core.domain.entity

/**
 * The app's design settings, read from its tab bar settings.
 */
data class ApplicationDesignSettings(
    val statusBar: StatusBar,
    val tabBar: TabBar = TabBar(),
    val navigationBar: NavigationBar = NavigationBar(),
    val background: Background = Background(),
    val list: ListDesign = ListDesign(),
) {
    /** The text colours of list screens: item titles, and body text (also error screens). */
    data class ListDesign(
        val titleColor: Int = 0xFF333333.toInt(),
        val bodyTextColor: Int = 0xFF666666.toInt(),
    )

    /**
     * What is drawn behind the screens: a colour, and an image over it when one is set
     * (Uri.EMPTY for none).
     */
    data class Background(
        val backgroundColor: Int = 0x00000000,
        val backgroundImageUri: android.net.Uri = android.net.Uri.EMPTY,
    )

    /** The status bar's colour, and whether it is light (dark icons) or dark (light icons). */
    data class StatusBar(
        val backgroundColor: Int,
        val style: Style,
    ) {
        enum class Style { LIGHT, DARK }
    }

    /**
     * The tab bar's look: its background, the icon (and title) colours of unselected and selected
     * tabs, whether titles are hidden or bold, and how a tab reacts when it is selected.
     */
    data class TabBar(
        val backgroundColor: Int = 0xFFFFFFFF.toInt(),
        val iconColor: Int = 0xFF9E9E9E.toInt(),
        val selectedIconColor: Int = 0xFF1E88E5.toInt(),
        val textHidden: Boolean = false,
        val textBold: Boolean = false,
        val animationType: AnimationType = AnimationType.NONE,
    ) {
        /**
         * There are only these two values, so a when over them needs no else branch. Adding a
         * value makes every exhaustive when fail to compile until the new case is handled.
         */
        enum class AnimationType {
            /** The selected tab only changes colour. */
            NONE,

            /** The selected tab's icon also grows a little. */
            SCALE,
        }
    }

    /**
     * The navigation bar's look: the colour of its back button, which also tints the loading
     * bars of web pages.
     */
    data class NavigationBar(
        val backButtonColor: Int = 0xFF333333.toInt(),
    )
}
