package li.yapp.sdk.features.atom.domain.entity.element

import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance

/** An accessory image at [imageUrl], drawn with [appearance]. */
data class Accessory<P : AccessoryAppearance.Position>(
    val appearance: AccessoryAppearance<P>,
    val imageUrl: String,
)
