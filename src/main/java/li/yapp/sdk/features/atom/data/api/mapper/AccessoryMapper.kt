/*
 * Turns one accessory from a layout block's JSON into a domain accessory. Only its position, size
 * and image URL come from the JSON. Every other appearance value is a fixed default: empty rects,
 * background and border, two zero Dp values, a 12 sp left-aligned text and centred vertical
 * alignment.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import javax.inject.Inject
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.core.domain.util.Sp
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

/**
 * Maps item accessory JSON to domain values.
 */
class AccessoryMapper @Inject constructor() {

    /** The accessory of [json]: its image, a square of its size, at its outer position; null without a known position. */
    fun map(json: AtomLayoutJSON.Layout.Page.Space.Group.Block.Accessory): Accessory<AccessoryAppearance.Position.Outer>? {
        // The JSON position must equal an enum constant's name exactly, case included. A missing
        // or unknown position returns null, which ItemMapper's mapNotNull drops, so the item loses
        // that accessory instead of failing.
        val position = AccessoryAppearance.Position.Outer.entries.firstOrNull { it.name == json.position } ?: return null
        // The single size gives both width and height: size 24 yields a 24 dp by 24 dp square. A
        // missing image URL becomes an empty string.
        return Accessory(
            AccessoryAppearance(
                position,
                SizeDp(Dp(json.size), Dp(json.size)),
                RectDp.EMPTY,
                RectDp.EMPTY,
                Background.EMPTY,
                Border.EMPTY,
                Dp(0f),
                Dp(0f),
                Text(Font(0, Sp(12f), 0), 1, Text.Align.LEFT),
                VerticalAlignment.Center,
            ),
            json.imageUrl.orEmpty(),
        )
    }
}
