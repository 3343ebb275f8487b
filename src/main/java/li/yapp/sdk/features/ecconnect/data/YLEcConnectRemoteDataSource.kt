/*
 * A thin pass-through to YLService for the EC Connect list and detail requests. Errors are not
 * caught here, so they reach the repository.
 */
package li.yapp.sdk.features.ecconnect.data

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectDetailJSON
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectListJSON
import li.yapp.sdk.model.api.YLService

/**
 * Fetches EC Connect lists, details and appearances from the content server.
 */
@Singleton
class YLEcConnectRemoteDataSource @Inject constructor(
    private val service: YLService,
) {
    /** The page of the product list at [url], with the screens' appearances. */
    suspend fun fetchList(url: String): YLEcConnectListJSON = service.requestEcConnectList(url)

    /**
     * The detail of one product, fetched from the url that a list product carries.
     */
    suspend fun fetchDetail(url: String): YLEcConnectDetailJSON = service.requestEcConnectDetail(url)
}
