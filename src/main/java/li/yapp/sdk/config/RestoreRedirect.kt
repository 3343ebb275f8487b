/*
 * Asks the billing manager to restore for the key, passing the redirect config along; the call is
 * skipped unless the context is an Activity.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.Context
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig

class RestoreRedirect(
    private val context: Context,
    private val billingManager: BillingManager,
    private val key: String,
    private val config: YLRedirectConfig
) {
    suspend fun execute() {
        if (context is Activity) {
            billingManager.doRestore(context, key, config)
        }
    }
}
