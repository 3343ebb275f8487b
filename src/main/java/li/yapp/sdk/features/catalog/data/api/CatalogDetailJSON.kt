/*
 * Gson reads the "feed" key into feed, and the empty YLCommonFeed set here remains when the key is
 * missing. @Keep preserves the names that Gson finds by reflection.
 */
package li.yapp.sdk.features.catalog.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLEntry

/**
 * A catalog product's detail: a feed of entries, each a page of the product with its image and the
 * links of its toolbar (cart, mail, tel, web).
 */
@Keep
class CatalogDetailJSON {
    @SerializedName("feed")
    var feed: YLCommonFeed<Entry> = YLCommonFeed()

    @Keep
    class Entry : YLEntry()
}
