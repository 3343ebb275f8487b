package li.yapp.sdk.features.catalog.domain.usecase

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.catalog.data.CatalogRepository

/**
 * Fetches catalogs and their product details.
 */
@Singleton
internal class CatalogUseCase @Inject constructor(
    private val repository: CatalogRepository,
)
