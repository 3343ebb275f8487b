/*
 * Answers purchase questions by combining the product ids the app requires, taken from
 * AppLaunchInfoRepository, with the ids the store reports as owned, obtained through
 * BillingClientMapper. Each answer is a plain Boolean, and nothing is stored here.
 */
package li.yapp.sdk.core.domain.usecase

import android.app.Activity
import li.yapp.sdk.core.data.AppLaunchInfoRepository
import li.yapp.sdk.core.support.BillingClientMapper
import javax.inject.Inject

/**
 * In-app billing; a new one is built with each BillingManager.
 */
class BillingUseCase @Inject constructor(
    private val billingClientMapper: BillingClientMapper,
    private val appLaunchInfoRepository: AppLaunchInfoRepository,
) {
    /**
     * Whether the app must be bought before use and the user owns none of the products that
     * unlock it.
     */
    suspend fun isPurchaseRequiredButMissing(): Boolean {
        val required = appLaunchInfoRepository.getRequiredPurchaseProductIds()
        // When no products are required, the app needs no purchase and the store is never asked.
        if (required.isEmpty()) return false
        val purchased = billingClientMapper.queryPurchasedProductIds()
        // Owning any one required product is enough. For example, required {a, b} with purchased
        // {b} gives false.
        return purchased.none { it in required }
    }

    /**
     * Buys [productId] (a subscription when [isSubscription]) through the store's purchase flow
     * from [activity]; true only when the store reports it bought.
     */
    suspend fun purchase(activity: Activity, productId: String, isSubscription: Boolean): Boolean {
        if (productId.isEmpty()) return false
        // The billing flow returns a collection of ids, and the purchase counts only if the
        // requested id is among them.
        return productId in billingClientMapper.launchBillingFlow(activity, productId, isSubscription)
    }

    /**
     * Whether the user still owns [productId] from an earlier purchase, as the store answers; an
     * empty id asks whether the user owns any product at all.
     */
    suspend fun restore(productId: String): Boolean {
        val purchased = billingClientMapper.queryPurchasedProductIds()
        return if (productId.isEmpty()) purchased.isNotEmpty() else productId in purchased
    }
}
