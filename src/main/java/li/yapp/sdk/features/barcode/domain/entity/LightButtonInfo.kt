package li.yapp.sdk.features.barcode.domain.entity

import androidx.annotation.ColorInt

/**
 * How the barcode reader's light button looks: its icon colour, the colour of the circle behind
 * it, and how opaque that circle is (0 keeps the circle's base opacity, 1 makes it opaque).
 */
data class LightButtonInfo(
    @ColorInt val buttonIconColor: Int,
    @ColorInt val buttonIconBackColor: Int,
    val buttonIconBackColorAlpha: Float,
)
