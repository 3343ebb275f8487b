package li.yapp.sdk.features.atom.domain.entity.group

import li.yapp.sdk.features.atom.domain.entity.AtomObject

/**
 * A group of blocks in an atom space.
 */
interface Group : AtomObject
