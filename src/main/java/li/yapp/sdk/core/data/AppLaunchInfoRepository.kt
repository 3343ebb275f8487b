/*
 * Derives launch facts from the tab bar settings repository's current feed, read at call time.
 * Results therefore follow newly loaded settings immediately, and nothing is cached here.
 */
package li.yapp.sdk.core.data

import javax.inject.Inject
import javax.inject.Singleton

/**
 * What the app knows about its launch, read from the tab bar settings.
 */
@Singleton
class AppLaunchInfoRepository @Inject constructor(
    private val tabBarSettingsRepository: TabBarSettingsRepository,
) {
    /**
     * The in-app products (subscriptions) the app must be bought with before it can be used,
     * from the "billing-sku" setting of the loaded tab bar settings (comma separated); empty when
     * the app is free or the settings are not loaded yet.
     */
    fun getRequiredPurchaseProductIds(): List<String> {
        val feed = tabBarSettingsRepository.current ?: return emptyList()
        // Example: a category whose scheme ends in /billing-sku with term " a, b,," gives [a, b].
        // Several such categories are joined in feed order, with duplicates kept.
        return feed.category
            .filter { it.scheme.substringAfterLast('/') == KEY_BILLING_SKU }
            .flatMap { it.term.split(',') }
            .map { it.trim() }
            .filter { it.isNotEmpty() }
    }

    private companion object {
        const val KEY_BILLING_SKU = "billing-sku"
    }
}
