/*
 * Forwards a catalog id to the service's catalog or catalog-detail call and returns the raw JSON
 * model, and any service exception reaches the caller.
 */
package li.yapp.sdk.features.catalog.data

import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.data.api.CatalogJSON
import li.yapp.sdk.model.api.YLService

internal class CatalogRemoteDataSource(
    private val service: YLService
) {

    suspend fun fetchCatalog(catalogId: String): CatalogJSON = service.getCatalog(catalogId)

    suspend fun fetchCatalogDetail(catalogId: String): CatalogDetailJSON {
        return service.getCatalogDetail(catalogId)
    }
}
