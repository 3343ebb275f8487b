package li.yapp.sdk.features.atom.presentation.entity.item

import li.yapp.sdk.features.atom.domain.entity.item.ItemContent
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * Blueprint of a ImageItemA view: its item's [content].
 */
data class ImageItemAViewBlueprint(
    val content: ItemContent,
) : ViewBlueprint
