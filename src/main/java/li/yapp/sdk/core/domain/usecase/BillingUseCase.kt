package li.yapp.sdk.core.domain.usecase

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
        if (required.isEmpty()) return false
        val purchased = billingClientMapper.queryPurchasedProductIds()
        return purchased.none { it in required }
    }
}
