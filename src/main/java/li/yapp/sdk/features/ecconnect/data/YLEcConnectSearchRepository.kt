/*
 * Builds the search screen's items from one search request plus one categories request for each
 * drill-down that names a url, made one after another. Exceptions from these requests are not
 * caught here.
 */
package li.yapp.sdk.features.ecconnect.data

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.ecconnect.data.api.mapper.ChildQueryParamsMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.SearchItemMapper
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchItems
import li.yapp.sdk.model.api.YLService

/**
 * The EC Connect search screen: its items and the query parameters of its drill-downs.
 */
@Singleton
class YLEcConnectSearchRepository @Inject constructor(
    private val service: YLService,
    private val searchItemMapper: SearchItemMapper,
    private val childQueryParamsMapper: ChildQueryParamsMapper,
) {
    /** The search screen at [url]; a drill-down with a url has its categories read from there. */
    suspend fun getSearchItems(url: String): SearchItems {
        val json = service.requestEcConnectSearch(url)
        val roots = json.drillDowns.map {
            // An empty url means the drill-down's values arrive inline in the search JSON.
            val values = if (it.url.isEmpty()) it.values else service.requestEcConnectCategories(it.url).categories
            // The root gets an empty id and the drill-down's title.
            childQueryParamsMapper.map("", it.title, values)
        }
        return searchItemMapper.map(json, roots)
    }
}
