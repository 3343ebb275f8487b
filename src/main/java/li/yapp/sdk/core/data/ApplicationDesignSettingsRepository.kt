/*
 * Turns the tab bar feed into design settings. The feed flow is held as a state flow started at
 * once in the application scope, so the latest feed is ready both for synchronous reads and for
 * every collector. Each category's scheme suffix and term form a key-value config. The status bar,
 * tab bar and navigation bar settings are built from that config, with defaults wherever a key is
 * missing or its colour does not parse.
 */
package li.yapp.sdk.core.data

import android.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's design settings, derived from the tab bar settings in the application scope.
 */
@Singleton
class ApplicationDesignSettingsRepository @Inject constructor(
    private val tabBarSettingsRepository: TabBarSettingsRepository,
    @ApplicationCoroutineScope
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Eager sharing starts collecting when this singleton is built and keeps going for the life of
     * the scope. Null stands for settings not yet loaded: the map property turns it into an empty
     * map, and observe skips it.
     */
    private val tabbar: StateFlow<YLTabbarJSON.Feed?> =
        tabBarSettingsRepository.observe().stateIn(coroutineScope, SharingStarted.Eagerly, null)

    /**
     * The tab bar feed's settings as a key-value map, for code that reads settings by key: the key
     * is the category's scheme after its last "/", the value its term. Empty until the tab bar
     * settings are loaded.
     */
    val applicationDesignConfigForCompatibility: Map<String, String>
        get() = tabbar.value?.let(::toConfig) ?: emptyMap()

    /** The design settings, each time the tab bar settings change. */
    fun observe(): Flow<ApplicationDesignSettings> =
        tabbar.filterNotNull().map { toSettings(toConfig(it)) }

    /**
     * associate keeps the last category for a key, so when two schemes end in the same segment the
     * later term wins. For example, a scheme ending in /statusbar-color with term #FF0000 gives
     * the entry statusbar-color to #FF0000.
     */
    private fun toConfig(feed: YLTabbarJSON.Feed): Map<String, String> =
        feed.category.associate { it.scheme.substringAfterLast('/') to it.term }

    private fun toSettings(config: Map<String, String>): ApplicationDesignSettings {
        // Color.parseColor throws on a string it cannot read; runCatching turns that into null, so
        // an unparseable colour falls back to black just like a missing one.
        val color = config[KEY_STATUS_BAR_COLOR]
            ?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            ?: Color.BLACK
        // Only the exact lowercase values light and dark are taken; anything else, including
        // Light, falls to the luminance rule.
        val style = when (config[KEY_STATUS_BAR_STYLE]) {
            "light" -> ApplicationDesignSettings.StatusBar.Style.LIGHT
            "dark" -> ApplicationDesignSettings.StatusBar.Style.DARK
            // Without a style, dark icons go on light colours and light icons on dark ones.
            else -> if (luminance(color) > 0.5) {
                ApplicationDesignSettings.StatusBar.Style.LIGHT
            } else {
                ApplicationDesignSettings.StatusBar.Style.DARK
            }
        }
        // The constructor call leaves the navigation bar at its default, and copy then replaces
        // it, so the navigation bar settings come only from toNavigationBar.
        return ApplicationDesignSettings(ApplicationDesignSettings.StatusBar(color, style), toTabBar(config))
            .copy(navigationBar = toNavigationBar(config))
    }

    private fun toTabBar(config: Map<String, String>): ApplicationDesignSettings.TabBar {
        // Defaults come from a TabBar built with no arguments, so each missing or unreadable
        // colour keeps that default rather than black.
        val default = ApplicationDesignSettings.TabBar()
        fun color(key: String, fallback: Int): Int =
            config[key]?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: fallback
        // Each flag is on only for the exact string 1, so true, yes or 0 leave it off; any
        // animation value other than scale means none.
        return ApplicationDesignSettings.TabBar(
            backgroundColor = color(KEY_TAB_BAR_BACKGROUND_COLOR, default.backgroundColor),
            iconColor = color(KEY_TAB_BAR_ICON_COLOR, default.iconColor),
            selectedIconColor = color(KEY_TAB_BAR_SELECTED_ICON_COLOR, default.selectedIconColor),
            textHidden = config[KEY_TAB_BAR_TEXT_HIDDEN] == "1",
            textBold = config[KEY_TAB_BAR_TEXT_BOLD] == "1",
            animationType = when (config[KEY_TAB_BAR_ANIMATION]) {
                "scale" -> ApplicationDesignSettings.TabBar.AnimationType.SCALE
                else -> ApplicationDesignSettings.TabBar.AnimationType.NONE
            },
        )
    }

    private fun toNavigationBar(config: Map<String, String>): ApplicationDesignSettings.NavigationBar {
        val default = ApplicationDesignSettings.NavigationBar()
        val backButtonColor = config[KEY_NAVIGATION_BAR_BACK_BUTTON_COLOR]
            ?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            ?: default.backButtonColor
        return ApplicationDesignSettings.NavigationBar(backButtonColor = backButtonColor)
    }

    /**
     * Weighted sum of the channels, scaled to 0 to 1, with alpha ignored. For example, #FF0000
     * gives 0.299, which is not above 0.5, so DARK; #FFFF00 gives 0.886, so LIGHT; the black
     * default gives 0, so DARK.
     */
    private fun luminance(color: Int): Double =
        (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255

    /**
     * Keys are matched against the last segment of a category's scheme, so whatever comes before
     * the final slash does not matter.
     */
    private companion object {
        const val KEY_STATUS_BAR_COLOR = "statusbar-color"
        const val KEY_STATUS_BAR_STYLE = "statusbar-style"
        const val KEY_NAVIGATION_BAR_BACK_BUTTON_COLOR = "navigationbar-back-button-color"
        const val KEY_TAB_BAR_BACKGROUND_COLOR = "tabbar-background-color"
        const val KEY_TAB_BAR_ICON_COLOR = "tabbar-icon-color"
        const val KEY_TAB_BAR_SELECTED_ICON_COLOR = "tabbar-selected-icon-color"
        const val KEY_TAB_BAR_TEXT_HIDDEN = "tabbar-text-hidden"
        const val KEY_TAB_BAR_TEXT_BOLD = "tabbar-text-bold"
        const val KEY_TAB_BAR_ANIMATION = "tabbar-animation"
    }
}
