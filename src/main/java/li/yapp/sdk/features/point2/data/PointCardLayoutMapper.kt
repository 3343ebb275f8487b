/*
 * Turns a decoded point card answer into the PointCardLayout the screen draws. mapToEntity first
 * decides whether there is anything to show. It then gives every field other than
 * authenticationInfo a fallback: missing switches become false, colours go through parseColor, and
 * dp sizes are converted to px here. The errorMessage and isCache values come from the caller, not
 * from the JSON.
 */
package li.yapp.sdk.features.point2.data

import android.graphics.Color
import li.yapp.sdk.features.point2.data.api.YLPointCardJSON
import li.yapp.sdk.features.point2.domain.entity.BackgroundAppearance
import li.yapp.sdk.features.point2.domain.entity.CardAppearance
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.entity.TextAppearance

/**
 * Maps the point card JSON to the layout the screen shows.
 */
object PointCardLayoutMapper {
    /**
     * Text size in dp for an item with no font_size, before scale and density are applied.
     */
    private const val DEFAULT_FONT_SIZE = 14f
    /**
     * Corner radius in dp; at density 3 it becomes 36px.
     */
    private const val CARD_CORNER_RADIUS_DP = 12f
    /**
     * Login page type used when the answer gives a URL but an empty or missing type.
     */
    private const val DEFAULT_LOGIN_TYPE = "text/html"

    /**
     * @param json the answer; null (an empty body) gives null
     * @param errorMessage the message to show, taken from the latest answer
     * @param isCache true when [json] was read from the cache
     * @param scale the card's width over 300dp, applied to text sizes
     * @param density the screen density, turning dp into px
     * @return null when there is neither a card nor a login page to show
     */
    fun mapToEntity(
        json: YLPointCardJSON?,
        errorMessage: String,
        isCache: Boolean,
        scale: Float,
        density: Float,
    ): PointCardLayout? {
        json ?: return null
        // Only an explicit true counts; false and a missing key both mean not authenticated.
        val isAuthenticated = json.authentication == true
        // A login page exists only with a non-empty URL. For example, url "x" with no type gives
        // AuthenticationInfo("x", "text/html"), while an empty url gives null whatever the type.
        val authenticationInfo = json.login?.url?.takeIf { it.isNotEmpty() }?.let { url ->
            PointCardLayout.AuthenticationInfo(url, json.login.type?.takeIf { it.isNotEmpty() } ?: DEFAULT_LOGIN_TYPE)
        }
        // Neither logged in nor able to log in leaves nothing to draw, so the caller gets null,
        // just as for an empty body.
        if (!isAuthenticated && authenticationInfo == null) {
            return null
        }
        // The card's text colour, black by default, is also the fallback colour for each item.
        val textColor = parseColor(json.card?.textColor, Color.BLACK)
        // Missing or unknown status and layout become NORMAL and PORTRAIT, empty image URLs are
        // dropped, and a missing item group becomes 1. Item text size is font_size times scale
        // times density: 14dp on a card 360dp wide (scale 1.2) at density 2 gives 14 times 1.2
        // times 2, which is 33.6px. The code type is chosen from both the type and the value
        // strings.
        return PointCardLayout(
            status = when (json.status) {
                "maintenance" -> PointCardLayout.Status.MAINTENANCE
                "demo" -> PointCardLayout.Status.DEMO
                else -> PointCardLayout.Status.NORMAL
            },
            isAuthenticated = isAuthenticated,
            isCache = isCache,
            errorMessage = errorMessage,
            authenticationInfo = authenticationInfo,
            orientation = when (json.layout) {
                "landscape" -> PointCardLayout.Orientation.LANDSCAPE
                "hybrid" -> PointCardLayout.Orientation.HYBRID
                else -> PointCardLayout.Orientation.PORTRAIT
            },
            isBrightnessMax = json.brightness == true,
            background = BackgroundAppearance(
                color = parseColor(json.background?.color, Color.WHITE),
                imageUrls = json.background?.images.orEmpty().filter { it.isNotEmpty() },
                movieUrl = json.background?.movie.orEmpty(),
            ),
            card = CardAppearance(
                color = parseColor(json.card?.color, Color.WHITE),
                imageUrl = json.card?.image.orEmpty(),
                textColor = textColor,
                cornerRadius = CARD_CORNER_RADIUS_DP * density,
            ),
            code = PointCardLayout.Code(
                type = apiStringToCodeType(json.code?.type.orEmpty(), json.code?.value.orEmpty()),
                value = json.code?.value.orEmpty(),
            ),
            items = json.items.orEmpty().map { item ->
                PointCardLayout.Item(
                    group = item.group ?: 1,
                    label = item.label.orEmpty(),
                    value = item.value.orEmpty(),
                    text = TextAppearance(
                        size = (item.fontSize ?: DEFAULT_FONT_SIZE) * scale * density,
                        color = parseColor(item.color, textColor),
                    ),
                    countUp = item.countUp == true,
                )
            },
        )
    }

    /**
     * Returns the default for null or empty strings. Color.parseColor throws
     * IllegalArgumentException for a string it cannot read, such as "#GG0000", and that is caught
     * here so the default is used instead.
     */
    private fun parseColor(color: String?, default: Int): Int = try {
        if (color.isNullOrEmpty()) default else Color.parseColor(color)
    } catch (e: IllegalArgumentException) {
        default
    }
}
