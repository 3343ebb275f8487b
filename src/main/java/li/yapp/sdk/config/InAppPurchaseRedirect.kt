/*
 * Starts an in-app purchase of the key through the billing manager, but only when the context is
 * an Activity; otherwise it does nothing.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.Context
import li.yapp.sdk.core.presentation.BillingManager

class InAppPurchaseRedirect(
    private val context: Context,
    private val billingManager: BillingManager,
    private val key: String
) {
    suspend fun execute() {
        if (context is Activity) {
            billingManager.doInAppPurchase(context, key)
        }
    }
}
