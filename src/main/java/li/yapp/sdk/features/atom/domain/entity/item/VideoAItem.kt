package li.yapp.sdk.features.atom.domain.entity.item

import android.net.Uri

/**
 * The VideoA item type: the video at [videoUri] ([Uri.EMPTY] for none), with [content]'s image
 * shown until it plays.
 */
data class VideoAItem(
    val videoUri: Uri,
    val content: ItemContent,
) : Item
