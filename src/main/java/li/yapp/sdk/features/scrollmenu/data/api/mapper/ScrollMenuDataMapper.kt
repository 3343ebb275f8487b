/*
 * Turns the fetched scroll menu feed into ScrollMenuData. Each entry becomes an item built from
 * its first link, and two category values, read through the application context, set swiping and
 * looping.
 */
package li.yapp.sdk.features.scrollmenu.data.api.mapper

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import li.yapp.sdk.features.scrollmenu.data.api.ScrollMenuJSON
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps the scroll menu's JSON to its domain data.
 */
@Singleton
class ScrollMenuDataMapper @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * One item per entry, opened from the entry's first link; swiping is on unless the feed turns
     * it off, looping is off unless the feed turns it on.
     */
    fun map(json: ScrollMenuJSON): ScrollMenuData {
        val feed = json.feed
        return ScrollMenuData(
            title = feed.title.orEmpty(),
            items = feed.entry.map { entry ->
                val link = entry.link.firstOrNull()
                // An entry without links gets an empty href and type rather than being dropped.
                ScrollMenuData.Item(
                    id = entry.id,
                    title = entry.title,
                    href = link?.href.orEmpty(),
                    type = link?.type.orEmpty(),
                )
            },
            settings = ScrollMenuData.Settings(
                enableSwipe = feed.category.getCategoryValue(context, KEY_ENABLE_SWIPE)
                    ?.let { isOn(it) } ?: true,
                enableLoop = feed.category.getCategoryValue(context, KEY_ENABLE_LOOP)
                    ?.let { isOn(it) } ?: false,
            ),
        )
    }

    /**
     * Only "true" and "1" count as on, so "0", "false" and "TRUE" all turn the setting off. For
     * example, enable_swipe set to "TRUE" disables swiping, while a missing value keeps the
     * default.
     */
    private fun isOn(value: String): Boolean = value == "true" || value == "1"

    private companion object {
        const val KEY_ENABLE_SWIPE = "enable_swipe"
        const val KEY_ENABLE_LOOP = "enable_loop"
    }
}
