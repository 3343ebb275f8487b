package li.yapp.sdk.core.support

import android.app.Activity
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import billing.PlayBillingStandIn
import javax.inject.Inject

/**
 * Talks to the billing client and maps its results; a new one is built with each BillingUseCase.
 */
class BillingClientMapper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val security: BillingClientSecurity,
) {
    /**
     * The products the user has bought and still owns, from the billing client (its stand-in on
     * these machines, which lack the Play Store).
     */
    suspend fun queryPurchasedProductIds(): List<String> = PlayBillingStandIn.queryPurchases()

    /**
     * Opens the store's purchase flow for [productId] (a subscription when [isSubscription]) from
     * [activity] and returns the products the flow reports as bought, from the billing client (its
     * stand-in on these machines).
     */
    suspend fun launchBillingFlow(
        activity: Activity,
        productId: String,
        isSubscription: Boolean,
    ): List<String> = PlayBillingStandIn.launchBillingFlow(productId)
}
