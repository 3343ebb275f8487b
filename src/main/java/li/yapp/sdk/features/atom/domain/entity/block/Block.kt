package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.features.atom.domain.entity.AtomObject

/**
 * A block of an atom group.
 */
interface Block : AtomObject
