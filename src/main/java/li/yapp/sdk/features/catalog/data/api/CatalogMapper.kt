package li.yapp.sdk.features.catalog.data.api

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps the catalog JSON of the content server to the catalog entities.
 */
@Singleton
internal class CatalogMapper @Inject constructor()
