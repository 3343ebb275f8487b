package li.yapp.sdk.features.ecconnect.data.api.mapper

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectSearchJSON
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

/**
 * Maps the child query parameters of an EC Connect search drill-down.
 */
@Singleton
class ChildQueryParamsMapper @Inject constructor() {
    /** The value [id] titled [title], with [children] as the layers below it. */
    fun map(id: String, title: String, children: List<YLEcConnectSearchJSON.ValueJSON>): QueryParamInfo.SingleSelectionParam =
        QueryParamInfo.SingleSelectionParam(QueryParamInfo.Value(id, title), children.map { map(it.id, it.title, it.children) })
}
