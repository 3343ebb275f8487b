package li.yapp.sdk.features.atom.presentation.entity.item

import li.yapp.sdk.features.atom.domain.entity.item.ItemContent
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * Blueprint of a HorizontalItemB view: its item's [content].
 */
data class HorizontalItemBViewBlueprint(
    val content: ItemContent,
) : ViewBlueprint
