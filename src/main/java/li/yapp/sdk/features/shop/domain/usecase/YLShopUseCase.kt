package li.yapp.sdk.features.shop.domain.usecase

import javax.inject.Inject
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.shop.data.YLShopRepository

/**
 * Shop lists and details for the shop screens, through [repository].
 */
class YLShopUseCase @Inject constructor(
    private val application: BaseApplication,
    private val repository: YLShopRepository,
)
