/*
 * Converts a free-layout feed into YLBioData: the page's brightness and one cell per entry, chosen
 * by the entry's cell type. Entries keep their order. Links without an href are dropped before any
 * cell sees them. A search bar cell also gets the saved search history for the url that its link
 * carries.
 */
package li.yapp.sdk.features.freelayout

import android.content.Context
import android.net.Uri
import li.yapp.sdk.features.freelayout.data.YLBioCarouselCell
import li.yapp.sdk.features.freelayout.data.YLBioCell
import li.yapp.sdk.features.freelayout.data.YLBioDividedCell
import li.yapp.sdk.features.freelayout.data.YLBioNormalCell
import li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository
import li.yapp.sdk.features.freelayout.data.api.YLBioJSON

/**
 * Turns a free-layout page's JSON into the data shown (see YLBioJSON for the settings read); the
 * search bars get their history from [historyRepository].
 */
internal class YLBioCellFactory(
    private val historyRepository: SearchBarHistoryRepository,
) {
    suspend fun toData(context: Context, json: YLBioJSON): YLBioData {
        val feed = json.feed
        // A brightness of 150 becomes 100 and -5 becomes 0; a missing or non-numeric value gives
        // -1, which the screen reads as the device's own brightness.
        val brightness = feed.category.getCategoryValue(context, KEY_BRIGHTNESS)?.trim()?.toIntOrNull()
            ?.coerceIn(0, 100) ?: -1
        // An entry with an empty id gets its position as text, so the third entry gets 2.
        val cells = feed.entry.mapIndexed { index, entry ->
            val cellId = entry.id.ifEmpty { index.toString() }
            val links = entry.link.filter { it.href.isNotEmpty() }
            // An unknown or missing cell type gives a normal cell, with the first link or null.
            when (entry.category.getCategoryValue(context, KEY_CELL_TYPE)?.trim()) {
                TYPE_DIVIDED -> YLBioDividedCell(cellId, links)
                TYPE_CAROUSEL -> YLBioCarouselCell(cellId, links)
                TYPE_SEARCH_BAR -> {
                    val href = links.firstOrNull()?.href.orEmpty()
                    // The history is keyed by the url query parameter of the first link's href;
                    // with no link, or no such parameter, the key is empty.
                    val homeUrl = if (href.isEmpty()) "" else Uri.parse(href).getQueryParameter("url").orEmpty()
                    YLBioSearchBarCell(
                        cellId,
                        entry.summary,
                        href,
                        links.firstOrNull()?.title.orEmpty(),
                        historyRepository.getHistory(homeUrl),
                    )
                }
                else -> YLBioNormalCell(cellId, entry.title, entry.summary, links.firstOrNull())
            }
        }
        // A missing feed title becomes an empty string.
        return YLBioData(feed.title.orEmpty(), feed.id, cells, brightness)
    }

    private companion object {
        const val KEY_BRIGHTNESS = "brightness"
        const val KEY_CELL_TYPE = "cell_type"
        const val TYPE_DIVIDED = "divided"
        const val TYPE_CAROUSEL = "carousel"
        const val TYPE_SEARCH_BAR = "search_bar"
    }
}
