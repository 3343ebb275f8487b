package li.yapp.sdk.features.atom.domain.entity.space

import li.yapp.sdk.features.atom.domain.entity.group.Group

/**
 * The main space of an atom page; its [screenAnalytics], when present, names the page for screen
 * tracking. Its [groups] are shown top to bottom.
 */
data class MainSpace(
    val screenAnalytics: Space.ScreenAnalytics?,
    val groups: List<Group> = emptyList(),
) : Space
