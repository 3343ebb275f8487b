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
)
