/*
 * Starts a subscription for the key through the billing manager with the redirect config; when the
 * context is not an Activity, nothing happens.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.Context
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig

class SubscribeRedirect(
    private val context: Context,
    private val billingManager: BillingManager,
    private val key: String,
    private val config: YLRedirectConfig
) {
    suspend fun execute() {
        if (context is Activity) {
            billingManager.doSubscribe(context, key, config)
        }
    }
}
