package li.yapp.sdk.features.shop.data

import javax.inject.Inject

/**
 * Shop data, read through [remoteDataSource].
 */
class YLShopRepository @Inject constructor(
    private val remoteDataSource: YLShopRemoteDataSource,
)
