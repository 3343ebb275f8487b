/*
 * Holds the full look of an accessory and is generic in its position type, so a value's type tells
 * which placement family it belongs to; AccessoryMapper builds only Outer ones. Size, padding,
 * margin, background, border, corner, elevation, text and vertical alignment complete the look.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.element

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/** The look of an accessory (a small image attached to an item) placed at [position]. */
data class AccessoryAppearance<P : AccessoryAppearance.Position>(
    val position: P,
    val size: SizeDp,
    val padding: RectDp,
    val margin: RectDp,
    val background: Background,
    val borders: Border,
    val corner: Dp,
    val elevation: Dp,
    val text: Text,
    val verticalAlignment: VerticalAlignment,
) {
    /** Where an accessory sits relative to the item's content. */
    sealed interface Position {
        /**
         * Outside the content: the first word names the content's side, the second the place
         * along that side.
         */
        enum class Outer : Position {
            /**
             * The twelve constants run clockwise around the content, from the top's left end to
             * the left side's top end. AccessoryMapper matches JSON position strings to these
             * names exactly through valueOf, so renaming a constant changes which strings are
             * accepted.
             */
            TopLeft,
            TopCenter,
            TopRight,
            RightTop,
            RightCenter,
            RightBottom,
            BottomRight,
            BottomCenter,
            BottomLeft,
            LeftBottom,
            LeftCenter,
            LeftTop,
        }
    }
}
