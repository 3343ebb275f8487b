package li.yapp.sdk.features.ecconnect.data.api.mapper

import android.content.res.Resources
import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectSearchJSON
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ContainerAppearanceMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.IconImageAppearanceMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ListBorderAppearanceMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.PriceTextBoxAppearanceMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.RadioButtonAppearanceMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.TextAppearanceMapper
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchItems

/**
 * Maps the items of the EC Connect search screen, with their appearances.
 */
@Singleton
class SearchItemMapper @Inject constructor(
    private val resources: Resources,
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val iconImageAppearanceMapper: IconImageAppearanceMapper,
    private val priceTextBoxAppearanceMapper: PriceTextBoxAppearanceMapper,
    private val listBorderAppearanceMapper: ListBorderAppearanceMapper,
    private val radioButtonAppearanceMapper: RadioButtonAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
) {
    /** The screen's items; [drillDowns] are the drill-downs' roots, their values as children. */
    fun map(json: YLEcConnectSearchJSON, drillDowns: List<QueryParamInfo.SingleSelectionParam>): SearchItems = SearchItems(
        listUrl = json.listUrl,
        saleToggles = json.saleToggles.map { QueryParamInfo.Value(it.id, it.title) },
        sorts = json.sorts.map { QueryParamInfo.Sort(it.key, it.title) },
        drillDowns = json.drillDowns.zip(drillDowns) { drillDown, root ->
            SearchDrillDownInfo(drillDown.section, drillDown.title, root.children.isNotEmpty()) to root
        },
    )
}
