/*
 * Pairs an analytics category with a label; EMPTY, with both blank, means no tracking.
 */
package li.yapp.sdk.features.atom.domain.entity

/**
 * The analytics category and label sent when an atom element is tapped.
 */
data class EventTracking(
    val category: String,
    val label: String,
) {
    companion object {
        val EMPTY = EventTracking(category = "", label = "")
    }
}
