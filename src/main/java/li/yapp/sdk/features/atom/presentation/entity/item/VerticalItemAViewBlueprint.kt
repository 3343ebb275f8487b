package li.yapp.sdk.features.atom.presentation.entity.item

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * Blueprint of a VerticalItemA view.
 */
class VerticalItemAViewBlueprint : ViewBlueprint
