package li.yapp.sdk.features.atom.domain.entity.space

import li.yapp.sdk.features.atom.domain.entity.AtomObject

/**
 * A space of an atom page.
 */
interface Space : AtomObject {

    /** The screen name and id under which the page is tracked. */
    data class ScreenAnalytics(
        val screenName: String,
        val screenNameId: String,
    )
}
