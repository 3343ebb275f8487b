/*
 * Three vertical positions; AccessoryMapper always uses Center for accessories.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

/** Where content sits vertically inside its container. */
enum class VerticalAlignment {
    Top,
    Center,
    Bottom,
}
