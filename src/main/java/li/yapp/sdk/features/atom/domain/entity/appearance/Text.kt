/*
 * Bundles a font, a line limit and alignment; AccessoryMapper uses one left-aligned line at 12 sp.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

/** How a text is drawn: its [font], at most [lines] lines (0 for no limit) and its alignment. */
data class Text(
    val font: Font,
    val lines: Int,
    val align: Align,
) {
    enum class Align {
        LEFT,
        CENTER,
        RIGHT,
    }
}
