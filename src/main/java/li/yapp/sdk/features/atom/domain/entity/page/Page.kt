package li.yapp.sdk.features.atom.domain.entity.page

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.space.Space

/**
 * An atom page.
 */
interface Page : AtomObject {

    /** The page's spaces, in display order. */
    val spaces: List<Space>
}
