package li.yapp.sdk.features.shop.domain.usecase

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.shop.data.CheckinRepository

/**
 * GPS check-in at a shop, through [repository].
 */
@Singleton
class CheckinUseCase @Inject constructor(
    private val repository: CheckinRepository,
)
