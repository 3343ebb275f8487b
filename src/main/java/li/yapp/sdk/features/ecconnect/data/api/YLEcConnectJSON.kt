/*
 * Gson models of the EC Connect list, detail and appearance responses. Every constructor parameter
 * has a default, so Kotlin gives each class a no-argument constructor. A key missing from the JSON
 * therefore keeps its default: an empty string, or null for the lists and the appearance parts.
 * The appearance parts stay raw here. The appearance mappers turn them into colours and sizes,
 * with their own defaults when a value is null, and parseColor reads the colour strings.
 */
package li.yapp.sdk.features.ecconnect.data.api

import com.google.gson.annotations.SerializedName

/**
 * The EC Connect data that the content server serves: the JSON keys of the product list and of a
 * product's detail, and of their appearances, all kept here.
 */
class YLEcConnectListJSON(
    @SerializedName("products") val products: List<Product>? = null,
    /** The next page of the list; none on the last page. */
    @SerializedName("next") val next: String? = null,
    @SerializedName("appearance") val appearance: AppearanceJSON? = null,
) {
    /** One product of the list; [url] is its detail. */
    class Product(
        @SerializedName("id") val id: String = "",
        @SerializedName("title") val title: String = "",
        @SerializedName("price") val price: String = "",
        @SerializedName("image") val image: String = "",
        @SerializedName("url") val url: String = "",
    )
}

/** The detail of one product. */
class YLEcConnectDetailJSON(
    @SerializedName("id") val id: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("price") val price: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("images") val images: List<String>? = null,
)

/** The appearances of the list and detail screens. */
class AppearanceJSON(
    @SerializedName("list") val list: ViewJSON? = null,
    @SerializedName("detail") val detail: ViewJSON? = null,
) {
    /**
     * A screen's background colour and the texts of its title and price; the list's also its
     * thumbnails' size (dp) and its icons' colour.
     */
    class ViewJSON(
        @SerializedName("background_color") val backgroundColor: String? = null,
        @SerializedName("title") val title: TextJSON? = null,
        @SerializedName("price") val price: TextJSON? = null,
        @SerializedName("thumbnail_size") val thumbnailSize: Int? = null,
        @SerializedName("icon_color") val iconColor: String? = null,
    )

    /**
     * Serializable because DetailViewAppearance, itself Serializable, holds TextJSON values
     * unmapped.
     */
    class TextJSON(
        @SerializedName("color") val color: String? = null,
        @SerializedName("size") val size: Float? = null,
    ) : java.io.Serializable
}
