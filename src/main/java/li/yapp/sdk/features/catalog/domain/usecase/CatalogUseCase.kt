package li.yapp.sdk.features.catalog.domain.usecase

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.catalog.data.CatalogRepository
import li.yapp.sdk.features.catalog.domain.entity.CatalogData

/**
 * Fetches catalogs and their product details.
 */
@Singleton
internal class CatalogUseCase @Inject constructor(
    private val repository: CatalogRepository,
) {
    /** The catalog [catalogId] and its products. */
    suspend fun fetchCatalog(catalogId: String): Result<CatalogData> = repository.fetchCatalog(catalogId)
}
