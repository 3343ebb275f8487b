package li.yapp.sdk.features.ebook.domain.entity

/**
 * A book series as the book screen shows it: its title and feed id (for screen tracking) and one
 * cell per book, in the order of the feed.
 */
data class YLBookSeriesData(
    val title: String?,
    val feedId: String,
    val cells: List<YLBookSeriesCell>,
)
