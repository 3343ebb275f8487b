package li.yapp.sdk.features.atom.domain.entity.space

/**
 * The main space of an atom page; its [screenAnalytics], when present, names the page for screen
 * tracking.
 */
data class MainSpace(
    val screenAnalytics: Space.ScreenAnalytics?,
) : Space
