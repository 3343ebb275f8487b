package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Sp

/** Text colour (ARGB), size and style (android.graphics.Typeface style: 0 normal, 1 bold...). */
data class Font(
    val color: Int,
    val size: Sp,
    val style: Int,
)
