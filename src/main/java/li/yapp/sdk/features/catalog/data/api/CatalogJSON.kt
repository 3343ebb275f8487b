/*
 * Has the same shape as the detail model: Gson fills feed from "feed", keeps the empty default
 * when the key is absent, and @Keep keeps the names that reflection needs.
 */
package li.yapp.sdk.features.catalog.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLEntry

/**
 * A catalog: a feed whose entries are its products (title, summary, image in content.src, and
 * links, the first of which opens the product's detail).
 */
@Keep
class CatalogJSON {
    @SerializedName("feed")
    var feed: YLCommonFeed<Entry> = YLCommonFeed()

    @Keep
    class Entry : YLEntry()
}
