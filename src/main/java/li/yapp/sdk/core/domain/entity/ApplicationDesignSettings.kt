package li.yapp.sdk.core.domain.entity

/**
 * The app's design settings, read from its tab bar settings.
 */
data class ApplicationDesignSettings(
    val statusBar: StatusBar,
) {
    /** The status bar's colour, and whether it is light (dark icons) or dark (light icons). */
    data class StatusBar(
        val backgroundColor: Int,
        val style: Style,
    ) {
        enum class Style { LIGHT, DARK }
    }
}
