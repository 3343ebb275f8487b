package li.yapp.sdk.features.atom.presentation.entity.item

import li.yapp.sdk.features.atom.domain.entity.item.ItemContent
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * Blueprint of a VerticalItemD view: its item's [content].
 */
data class VerticalItemDViewBlueprint(
    val content: ItemContent,
) : ViewBlueprint
