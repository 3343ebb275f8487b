/*
 * Turns a parsed CatalogJSON into CatalogData, with no network access or state.
 */
package li.yapp.sdk.features.catalog.data.api

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.catalog.domain.entity.CatalogData

/**
 * Maps the catalog JSON of the content server to the catalog entities.
 */
@Singleton
internal class CatalogMapper @Inject constructor() {

    /**
     * Missing parts become empty strings: a null feed title gives "", an entry without content
     * gives an imageUrl of "", and an entry with no links gives a detailUrl of "". An entry with
     * links [a, b] gets a.href as detailUrl and keeps both in links.
     */
    fun mapToEntity(json: CatalogJSON): CatalogData = CatalogData(
        title = json.feed.title.orEmpty(),
        products = json.feed.entry.map { entry ->
            CatalogData.Product(
                id = entry.id,
                title = entry.title,
                summary = entry.summary,
                imageUrl = entry.content?.src.orEmpty(),
                detailUrl = entry.link.firstOrNull()?.href.orEmpty(),
                links = entry.link,
            )
        },
    )
}
