package li.yapp.sdk.features.atom.domain.entity.space

import li.yapp.sdk.features.atom.domain.entity.AtomObject

/**
 * A space of an atom page.
 */
interface Space : AtomObject
