package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.features.atom.domain.entity.EventTracking
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * Blueprint of a TitleButtonBlock view: the heading [title] beside a button showing [buttonText]
 * that runs [action], tracked with [eventTracking].
 */
data class TitleButtonBlockViewBlueprint(
    val title: String,
    val buttonText: String,
    val action: Action,
    val eventTracking: EventTracking,
) : ViewBlueprint
