package li.yapp.sdk.features.shop.data

import javax.inject.Inject
import li.yapp.sdk.model.api.YLService

/**
 * Reads shop lists and shop details from the content server.
 */
class YLShopRemoteDataSource @Inject constructor(
    private val service: YLService,
)
