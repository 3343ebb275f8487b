/*
 * Gson models of the search screen's parameters and of a drill-down's category tree; a missing key
 * leaves an empty string or an empty list.
 */
package li.yapp.sdk.features.ecconnect.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The EC Connect search screen's parameters: the product list the search is made on, the sale
 * toggles, the sort orders and the drill-downs (a category tree at [DrillDown.url], or the
 * [DrillDown.values] picked several at a time).
 */
@Keep
class YLEcConnectSearchJSON(
    @SerializedName("list_url") val listUrl: String = "",
    @SerializedName("sale_toggles") val saleToggles: List<ValueJSON> = emptyList(),
    val sorts: List<SortJSON> = emptyList(),
    @SerializedName("drill_downs") val drillDowns: List<DrillDown> = emptyList(),
) {
    /**
     * A value with its own child values, nested to any depth; the category tree is built from it.
     */
    @Keep
    class ValueJSON(val id: String = "", val title: String = "", val children: List<ValueJSON> = emptyList())

    /**
     * Keys here and in DrillDown are read under the property names, as these have no
     * SerializedName.
     */
    @Keep
    class SortJSON(val key: String = "", val title: String = "")

    @Keep
    class DrillDown(
        val section: String = "",
        val title: String = "",
        val url: String = "",
        val values: List<ValueJSON> = emptyList(),
    )
}

/** The categories of an EC Connect search drill-down, each with its child categories. */
@Keep
class YLEcConnectCategoryJSON(val categories: List<YLEcConnectSearchJSON.ValueJSON> = emptyList())
