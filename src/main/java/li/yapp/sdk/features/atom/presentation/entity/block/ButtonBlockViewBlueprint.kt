package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.features.atom.domain.entity.EventTracking
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * Blueprint of a ButtonBlock view: a button showing [text] that runs [action], tracked with
 * [eventTracking].
 */
data class ButtonBlockViewBlueprint(
    val text: String,
    val action: Action,
    val eventTracking: EventTracking,
) : ViewBlueprint
