package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.features.atom.domain.entity.EventTracking
import li.yapp.sdk.features.atom.domain.entity.action.Action

/**
 * A title-button block: the heading [title] with a button showing [buttonText] that runs [action],
 * tracked with [eventTracking].
 */
data class TitleButtonBlock(
    val title: String,
    val buttonText: String,
    val action: Action,
    val eventTracking: EventTracking,
) : Block
