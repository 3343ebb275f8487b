package li.yapp.sdk.features.atom.domain.entity

/**
 * An element of an atom page's hierarchy: page, space, group, block or item.
 */
interface AtomObject
