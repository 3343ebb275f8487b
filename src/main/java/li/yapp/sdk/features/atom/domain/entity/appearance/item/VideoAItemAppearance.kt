/*
 * Collects a VideoA item's frame (background, border, padding, corners, elevation), the video's
 * aspect ratio, an Image setting for the placeholder, and a play mode that covers every video of
 * the block.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.item

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Image

/** The look of a VideoA item and how the videos of its block play together. */
data class VideoAItemAppearance(
    val videoPlayType: VideoPlayType,
    val background: Background,
    val border: Border,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val videoAspectRatio: Ratio,
    val placeholder: Image,
) {
    /**
     * ONE: one video of the block plays at a time (ONCE: once, REPEAT: looped, SEQUENTIAL: each in
     * turn); ALL: every video plays at once (ONCE or looped).
     */
    enum class VideoPlayType {
        /**
         * Each name reads PLAY, then how many videos play at once, then how they repeat;
         * SEQUENTIAL exists only for the one-at-a-time case.
         */
        PLAY_ONE_ONCE,
        PLAY_ONE_REPEAT,
        PLAY_ONE_SEQUENTIAL,
        PLAY_ALL_ONCE,
        PLAY_ALL_REPEAT,
    }
}
