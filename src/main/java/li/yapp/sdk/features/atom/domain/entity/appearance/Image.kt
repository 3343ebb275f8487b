/*
 * Gathers the settings for drawing an image: its share of the container width, frame ratio, trim
 * mode, corners, vertical alignment and what shows on a load failure. The two nested enums are the
 * only choices for trimming and error content.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio

/**
 * How an image is drawn: [widthFraction] of the container's width, in a frame of [aspectRatio],
 * trimmed by [trimType], with [cornerRadius], aligned by [verticalAlignment]; [errorContent] says
 * what shows when it can't be loaded, on [backgroundColor] (ARGB).
 */
data class Image(
    val widthFraction: Float,
    val aspectRatio: Ratio,
    val trimType: TrimType,
    val cornerRadius: Dp,
    val verticalAlignment: VerticalAlignment,
    val errorContent: ErrorContent,
    val backgroundColor: Int,
) {
    /** Circumscribed fills the frame and crops; Inscribed fits the whole image inside it. */
    enum class TrimType {
        /**
         * Scales the image to cover the frame, so parts outside it are cut off.
         */
        Circumscribed,
        Inscribed,
    }

    /** What shows in place of an image that fails to load. */
    enum class ErrorContent {
        NoImage,
        Empty,
    }
}
