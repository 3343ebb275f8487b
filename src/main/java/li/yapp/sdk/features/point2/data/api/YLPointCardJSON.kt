/*
 * Holds the point card answer as Gson decodes it, with @SerializedName mapping the snake_case
 * keys. Every property is nullable and defaults to null, so a key missing from the body stays
 * null. Because every constructor parameter has a default, Kotlin also emits a no-argument
 * constructor the decoder can use. PointCardLayoutMapper turns these raw values into the layout
 * and supplies the fallbacks.
 */
package li.yapp.sdk.features.point2.data.api

import com.google.gson.annotations.SerializedName

/**
 * The point card login URL's answer: whether the member is authenticated, an error message, and
 * the card's layout (background, card face, member code and the items shown on it).
 */
class YLPointCardJSON(
    @SerializedName("authentication")
    val authentication: Boolean? = null,
    @SerializedName("error_message")
    val errorMessage: String? = null,
    /** "normal", "maintenance" or "demo". */
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("login")
    val login: Login? = null,
    /** "portrait", "landscape" or "hybrid". */
    @SerializedName("layout")
    val layout: String? = null,
    /** True when the screen is to be at full brightness while the card is shown. */
    @SerializedName("brightness")
    val brightness: Boolean? = null,
    @SerializedName("background")
    val background: Background? = null,
    @SerializedName("card")
    val card: Card? = null,
    @SerializedName("code")
    val code: Code? = null,
    @SerializedName("items")
    val items: List<Item>? = null,
) {
    /**
     * The login page: the mapper keeps it only when url is non-empty, and treats an empty type as
     * text/html.
     */
    class Login(
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("type")
        val type: String? = null,
    )

    /**
     * The background's colour string, image URLs and movie URL; the mapper drops empty image URLs
     * and turns a missing movie into an empty string.
     */
    class Background(
        @SerializedName("color")
        val color: String? = null,
        @SerializedName("images")
        val images: List<String>? = null,
        @SerializedName("movie")
        val movie: String? = null,
    )

    /**
     * The mapper parses these colour strings, and an unreadable one falls back to white for color
     * and black for text_color.
     */
    class Card(
        @SerializedName("color")
        val color: String? = null,
        @SerializedName("image")
        val image: String? = null,
        @SerializedName("text_color")
        val textColor: String? = null,
    )

    /**
     * The code's symbology name and its content; the mapper uses both strings to choose the
     * CodeType.
     */
    class Code(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("value")
        val value: String? = null,
    )

    /**
     * One labelled value on the card; a missing group, size or colour falls back to 1, 14dp or the
     * card's text colour.
     */
    class Item(
        /** 1, 2 or 3: the group (row of the card) the item is shown in. */
        @SerializedName("group")
        val group: Int? = null,
        @SerializedName("label")
        val label: String? = null,
        @SerializedName("value")
        val value: String? = null,
        /** Text size in dp on a card 300dp wide. */
        @SerializedName("font_size")
        val fontSize: Float? = null,
        @SerializedName("color")
        val color: String? = null,
        /** True when a numeric value counts up when shown. */
        @SerializedName("count_up")
        val countUp: Boolean? = null,
    )
}
