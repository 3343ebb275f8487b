/*
 * Defines the screen-ready form of a point card, which PointCardLayoutMapper fills in. Colours are
 * already parsed ARGB ints, sizes are already in px, and strings are empty rather than null, so
 * views can use the values as they are.
 */
package li.yapp.sdk.features.point2.domain.entity

import li.yapp.sdk.features.point2.domain.value.CodeType

/**
 * Everything the point card screen shows, built from the login URL's answer or from its cache.
 */
data class PointCardLayout(
    val status: Status,
    val isAuthenticated: Boolean,
    /** True when built from the cached answer because the server could not be reached. */
    val isCache: Boolean,
    val errorMessage: String,
    /** Where the member logs in; null when the answer names no login page. */
    val authenticationInfo: AuthenticationInfo?,
    val orientation: Orientation,
    val isBrightnessMax: Boolean,
    val background: BackgroundAppearance,
    val card: CardAppearance,
    val code: Code,
    val items: List<Item>,
) {
    /**
     * A missing or unrecognised status string maps to NORMAL.
     */
    enum class Status { NORMAL, MAINTENANCE, DEMO }

    /**
     * A missing or unrecognised layout string maps to PORTRAIT.
     */
    enum class Orientation { PORTRAIT, LANDSCAPE, HYBRID }

    /**
     * mimeType is text/html when the answer gives none.
     */
    data class AuthenticationInfo(
        val loginUrl: String,
        val mimeType: String,
    )

    data class Code(
        val type: CodeType,
        val value: String,
    )

    /**
     * group is 1 when the answer gives none; text holds the size already scaled to px and the
     * resolved colour.
     */
    data class Item(
        val group: Int,
        val label: String,
        val value: String,
        val text: TextAppearance,
        val countUp: Boolean,
    )
}

/**
 * The screen behind the card: a movie, else images shown in turn, else a plain colour.
 */
data class BackgroundAppearance(
    val color: Int,
    val imageUrls: List<String>,
    val movieUrl: String,
)

/**
 * The card's face: an image over a colour, with rounded corners (in px).
 */
data class CardAppearance(
    val color: Int,
    val imageUrl: String,
    val textColor: Int,
    val cornerRadius: Float,
)

/**
 * A text's size in px and its colour.
 */
data class TextAppearance(
    val size: Float,
    val color: Int,
)
