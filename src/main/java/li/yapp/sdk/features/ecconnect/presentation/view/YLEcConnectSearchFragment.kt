package li.yapp.sdk.features.ecconnect.presentation.view

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectSearchViewModel

/**
 * The EC Connect search screen: keyword, categories, prices, sale and sort order.
 */
@AndroidEntryPoint
class YLEcConnectSearchFragment : Hilt_YLEcConnectSearchFragment() {

    /** The search conditions set on the screen. */
    val viewModel: YLEcConnectSearchViewModel by viewModels()

    /**
     * Opens the screen that picks the values of [info]'s parameter, over this one (Back returns),
     * with the colours picked so far and the current query.
     */
    private fun transitToDrillDownFragment(
        info: SearchDrillDownInfo,
        colorIds: List<String>,
        queryParams: Map<String, String>,
    ) {
        val fragment = YLEcConnectSearchMultipleSelectionFragment().apply {
            arguments = bundleOf(
                ARGS_SECTION to info.section,
                ARGS_TITLE to info.title,
                ARGS_SELECTED_IDS to ArrayList(colorIds),
                ARGS_QUERY_PARAMS to HashMap(queryParams),
            )
        }
        parentFragmentManager.beginTransaction()
            .replace(R.id.content_fragment, fragment)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        const val ARGS_SECTION = "section"
        const val ARGS_TITLE = "title"
        const val ARGS_SELECTED_IDS = "selected_ids"
        const val ARGS_QUERY_PARAMS = "query_params"

        /** Opens the drill-down screen for the search screen's callbacks (SearchDrillDownAction). */
        @JvmStatic
        @JvmName("_access\$transitToDrillDownFragment")
        fun accessTransitToDrillDownFragment(
            fragment: YLEcConnectSearchFragment,
            info: SearchDrillDownInfo,
            colorIds: List<String>,
            queryParams: Map<String, String>,
        ) = fragment.transitToDrillDownFragment(info, colorIds, queryParams)
    }
}
