package li.yapp.sdk.features.atom.domain.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.EventTracking
import li.yapp.sdk.features.atom.domain.entity.action.Action

/**
 * What an item shows: its [title], [text] and image ([Uri.EMPTY] for none), and the [action] a tap
 * runs, tracked with [eventTracking].
 */
data class ItemContent(
    val title: String,
    val text: String,
    val imageUri: Uri,
    val action: Action,
    val eventTracking: EventTracking,
)
