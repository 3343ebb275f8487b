/*
 * Reads the welcome flow's settings from the category list of the current tab bar settings. Each
 * entry is matched by its scheme, and its term is taken as the value. Nothing is cached: every
 * call reads the repository's current settings.
 */
package li.yapp.sdk.features.introduction.data

import li.yapp.sdk.core.data.TabBarSettingsRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Settings of the welcome (introduction) screens, read from the tab bar settings.
 */
@Singleton
class WelcomeSettingsRepository @Inject constructor(
    private val tabBarSettingsRepository: TabBarSettingsRepository,
) {
    /**
     * The URL of the welcome screens, from the loaded tab bar settings (category "welcome");
     * empty when the app has none or the settings are not loaded.
     */
    fun getWelcomeUrl(): String =
        tabBarSettingsRepository.current?.category?.firstOrNull { isKey(it.scheme, KEY_WELCOME) }?.term.orEmpty()

    /**
     * Whether the links that the app would open at start are skipped when the welcome screens
     * are shown (category "welcome-skip-loaded-links" = 1).
     */
    fun isSkipLoadedLinksOnStartup(): Boolean =
        tabBarSettingsRepository.current?.category
            ?.firstOrNull { isKey(it.scheme, KEY_SKIP_LOADED_LINKS) }?.term == "1"

    /**
     * A scheme matches when it equals the key or ends with "/key" or "?key". For example, a scheme
     * ending in "/welcome" matches, but one ending in "-welcome" does not.
     */
    private fun isKey(scheme: String, key: String): Boolean =
        scheme == key || scheme.endsWith("/$key") || scheme.endsWith("?$key")

    private companion object {
        const val KEY_WELCOME = "welcome"
        const val KEY_SKIP_LOADED_LINKS = "welcome-skip-loaded-links"
    }
}
