package li.yapp.sdk.features.atom.domain.entity.page

import li.yapp.sdk.features.atom.domain.entity.AtomObject

/**
 * An atom page.
 */
interface Page : AtomObject
