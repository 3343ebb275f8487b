/*
 * Wraps the remote catalog calls in Result and catches exceptions, so callers get a failure
 * instead of a throw.
 */
package li.yapp.sdk.features.catalog.data

import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.data.api.CatalogMapper
import li.yapp.sdk.features.catalog.domain.entity.CatalogData

internal class CatalogRepository(
    private val remoteDataSource: CatalogRemoteDataSource,
    private val mapper: CatalogMapper
) {

    suspend fun fetchCatalog(catalogId: String): Result<CatalogData> = try {
        val json = remoteDataSource.fetchCatalog(catalogId)
        // Mapping runs inside the try, so an exception from the mapper also becomes a failure.
        Result.success(mapper.mapToEntity(json))
    } catch (e: Exception) {
        Result.failure(e)
    }

    suspend fun fetchCatalogDetail(catalogId: String): Result<CatalogDetailJSON> = try {
        // Unlike fetchCatalog, the detail JSON is returned without mapping.
        Result.success(remoteDataSource.fetchCatalogDetail(catalogId))
    } catch (e: Exception) {
        Result.failure(e)
    }
}
