package li.yapp.sdk.features.atom.domain.entity.item

import li.yapp.sdk.features.atom.domain.entity.AtomObject

/**
 * An item of an atom block.
 */
interface Item : AtomObject
