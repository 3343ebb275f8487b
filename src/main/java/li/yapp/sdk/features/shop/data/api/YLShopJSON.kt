/*
 * Parses a shop feed and turns it into YLShopData. Categories whose scheme starts with "design/"
 * become the design map, of which only the table background colour is applied here. Each entry
 * becomes a YLShopCell with its tag colours parsed, a position only when both coordinates are
 * given, and its first link as the detail URL.
 */
package li.yapp.sdk.features.shop.data.api

import android.graphics.Color
import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopData
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * A shop list or a shop's detail: a feed whose entries are the shops (or, for a detail, the rows
 * of information shown under the shop).
 */
@Keep
class YLShopJSON : YLCommonJSON() {
    var feed: Feed = Feed()

    /**
     * YLShopUseCase.getShops returns this signature together with the data.
     */
    override fun signature(): String = feed.updated.toString()

    @Keep
    class Feed : YLCommonFeed<Entry>() {
        /** A shop detail's photos. */
        var images: List<YLLink> = emptyList()
    }

    @Keep
    class Entry : YLEntry() {
        var address: String = ""
        var description: String = ""
        var prefecture: String = ""
        var latitude: Double? = null
        var longitude: Double? = null
        var tags: List<Tag> = emptyList()
        /**
         * Stays null when the server sends no favourite flag; toShopData then turns showFavorite
         * off.
         */
        var favorite: Boolean? = null
        var analytics: YLAnalyticsEvent? = null
    }

    @Keep
    class Tag {
        var name: String = ""
        /**
         * Defaults for a tag sent without colours. These and any sent values go through
         * Color.parseColor, which throws IllegalArgumentException for text it cannot parse.
         */
        var color: String = "#FFFFFF"
        var background: String = "#757575"
    }

    /** The feed's design settings ("design/<name>" categories), by name. */
    fun design(): Map<String, String> =
        feed.category.filter { it.scheme.startsWith("design/") }.associate { it.scheme.removePrefix("design/") to it.term }

    /** The shops of this list; a shop's first link is where its detail is read from. */
    fun toShopData(): YLShopData {
        // When several categories share a name, associate keeps the last one. A missing background
        // setting leaves the default DesignConfig.
        val design = design()
        val designConfig = design["tableview-background-color"]
            ?.let { YLShopData.DesignConfig(contentBackgroundColor = Color.parseColor(it)) } ?: YLShopData.DesignConfig()
        return toShopData(design, designConfig)
    }

    /**
     * The same DesignConfig goes into the data and into every cell. An entry with a latitude but
     * no longitude, or the reverse, gets no position. An entry without links gets an empty detail
     * URL, which loadDetail in YLShopUseCase skips.
     */
    private fun toShopData(design: Map<String, String>, designConfig: YLShopData.DesignConfig): YLShopData = YLShopData(
        cells = feed.entry.map { entry ->
            YLShopCell(
                id = entry.id,
                name = entry.title,
                summary = entry.summary,
                address = entry.address,
                description = entry.description,
                prefecture = entry.prefecture,
                latLng = entry.latitude?.let { latitude -> entry.longitude?.let { LatLng(latitude, it) } },
                tags = entry.tags.map { YLShopCell.YLShopTag(it.name, Color.parseColor(it.color), Color.parseColor(it.background)) },
                showFavorite = entry.favorite != null,
                isFavorite = entry.favorite == true,
                analyticsEvent = entry.analytics,
                detailUrl = entry.link.firstOrNull()?.href.orEmpty(),
                designConfig = designConfig,
            )
        },
        designConfig = designConfig,
        favoriteUrl = feed.link.firstOrNull { it.rel == "favorite" }?.href.orEmpty(),
        design = design,
    )
}
