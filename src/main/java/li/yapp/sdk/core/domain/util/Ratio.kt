package li.yapp.sdk.core.domain.util

/** An aspect ratio, [width] to [height] (for example 16 to 9). */
data class Ratio(
    val width: Float,
    val height: Float,
) {
    /** Width divided by height, as Compose's aspectRatio takes it (16:9 gives 1.78). */
    val widthRatio: Float
        get() = width / height
}
