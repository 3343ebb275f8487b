/*
 * Groups three independent value types for a carousel: the page indicator, the side arrows and the
 * scroll animation. The outer class holds no state and only namespaces them, while each nested
 * data class compares by value. Colours are plain Int values and lengths are Dp.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.block

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp

/** The carousel-specific parts of a carousel block's look. */
class CarouselBlockAppearance {

    /** The page indicator under or over the pager. */
    data class Indicator(
        val hidden: Boolean,
        val position: Position,
        val offset: Dp,
        val shape: Shape,
        val color: Int,
        val activeColor: Int,
        val circleSize: Dp,
        val circleGapX: Dp,
        val lineWidth: Dp,
        val lineHeight: Dp,
        val lineRounded: Boolean,
        val lineGapX: Dp,
    ) {
        /** OVERLAP draws it over the pager's bottom edge, BOTTOM below the pager. */
        enum class Position {
            OVERLAP,
            BOTTOM,
        }

        /**
         * Indicator's circle-prefixed and line-prefixed fields pair with these two shapes by name;
         * both sets are always present whichever shape is chosen.
         */
        enum class Shape {
            CIRCLE,
            LINE,
        }
    }

    /** The previous and next arrows at the pager's sides; null image URIs show the default arrows. */
    data class PaginationControl(
        val hidden: Boolean,
        val leftImageUri: Uri?,
        val rightImageUri: Uri?,
        val size: Dp,
        val offset: Dp,
    )

    /**
     * Automatic scrolling every [autoScrollIntervalMillis] when [autoScrollEnabled], each page
     * change animated for [durationMillis]; [scaleEnabled] shrinks the pages beside the current one.
     */
    data class AnimationSettings(
        val autoScrollEnabled: Boolean,
        val autoScrollIntervalMillis: Long,
        val durationMillis: Int,
        val scaleEnabled: Boolean,
    )
}
