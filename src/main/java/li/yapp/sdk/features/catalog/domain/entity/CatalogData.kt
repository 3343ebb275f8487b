/*
 * The catalog as built by CatalogMapper; unlike the Gson models, none of its fields is nullable.
 */
package li.yapp.sdk.features.catalog.domain.entity

import li.yapp.sdk.model.gson.YLLink

/**
 * A catalog as the screen shows it: its title and its products.
 */
data class CatalogData(
    val title: String,
    val products: List<Product>,
) {
    /**
     * detailUrl repeats the href of the first entry in links, so that link appears in both places.
     */
    data class Product(
        val id: String,
        val title: String,
        val summary: String,
        val imageUrl: String,
        /** The URL of the product's detail; empty when the product has no link. */
        val detailUrl: String,
        /** The product's links: its mail, tel and web actions and its cart. */
        val links: List<YLLink>,
    )
}
