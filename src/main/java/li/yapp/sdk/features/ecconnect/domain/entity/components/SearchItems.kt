package li.yapp.sdk.features.ecconnect.domain.entity.components

/**
 * What the EC Connect search screen offers: the product list the search is made on ([listUrl]),
 * the sale toggles, the sort orders, and each drill-down with the values it picks from (the
 * children of its root parameter).
 */
data class SearchItems(
    val listUrl: String,
    val saleToggles: List<QueryParamInfo.Value>,
    val sorts: List<QueryParamInfo.Sort>,
    val drillDowns: List<Pair<SearchDrillDownInfo, QueryParamInfo.SingleSelectionParam>>,
)
