/*
 * Holds one dp length per side. EMPTY is a single shared all-zero instance for sides that need no
 * space.
 */
package li.yapp.sdk.core.domain.util

/** Four lengths in dp, one for each side of a rectangle (padding, margins, corner radii). */
data class RectDp(
    val left: Dp,
    val top: Dp,
    val right: Dp,
    val bottom: Dp,
) {
    companion object {
        /** Zero on every side. */
        val EMPTY = RectDp(Dp(0f), Dp(0f), Dp(0f), Dp(0f))
    }
}
