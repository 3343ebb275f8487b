package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.features.atom.domain.entity.EventTracking
import li.yapp.sdk.features.atom.domain.entity.action.Action

/**
 * A button block: a button showing [text] that runs [action] and tracks the tap with
 * [eventTracking].
 */
data class ButtonBlock(
    val text: String,
    val action: Action,
    val eventTracking: EventTracking,
) : Block
