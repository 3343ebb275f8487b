/*
 * Pairs an ARGB colour with per-side RectDp values; EMPTY uses colour 0 and RectDp.EMPTY.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.RectDp

/** A border line of [color] (ARGB), [radius] giving its width on each side. */
data class Border(
    val color: Int,
    val radius: RectDp,
) {
    companion object {
        val EMPTY = Border(color = 0, radius = RectDp.EMPTY)
    }
}
