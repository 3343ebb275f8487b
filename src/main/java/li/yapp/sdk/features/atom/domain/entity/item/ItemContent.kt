package li.yapp.sdk.features.atom.domain.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.EventTracking
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

/**
 * What an item shows: its [title], [text] and image ([Uri.EMPTY] for none), and the [action] a tap
 * runs, tracked with [eventTracking]; [accessories] are the images attached outside it.
 */
data class ItemContent(
    val title: String,
    val text: String,
    val imageUri: Uri,
    val action: Action,
    val eventTracking: EventTracking,
    val accessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
)
