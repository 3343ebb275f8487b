/*
 * Builds a scrolling list of check boxes, one per child of a single-selection query parameter,
 * with a done button below the list. newInstance packs the section, title, ids already picked,
 * query parameters and the parameter itself into the arguments. onCreateView reads these back and
 * ticks each box whose id was already picked. On done, finishSelection sends the section and the
 * checked ids as a fragment result under REQUEST_KEY and pops the back stack, so the screen
 * listening for that key receives the new picks.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchDrillDownInfo

/**
 * Lets the user pick several values of one EC Connect search parameter; finishSelection gives
 * them to the search screen.
 */
@AndroidEntryPoint
class YLEcConnectSearchMultipleSelectionFragment : YLBaseFragment() {

    /**
     * Pairs each child's id with its check box, in the children's order, so finishSelection can
     * read off which ids are checked. The list belongs to the fragment, so it outlives any one
     * view.
     */
    private val boxes = mutableListOf<Pair<String, CheckBox>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val arguments = requireArguments()
        // A missing list counts as nothing picked, so every box starts unchecked.
        val selected = arguments.getStringArrayList(YLEcConnectSearchFragment.ARGS_SELECTED_IDS).orEmpty()
        // The one-argument getSerializable is deprecated on newer Android versions. The cast
        // throws if the value is absent or is not a SingleSelectionParam, so the arguments must
        // come from newInstance.
        @Suppress("DEPRECATION")
        val root = arguments.getSerializable(ARGS_VALUES) as QueryParamInfo.SingleSelectionParam
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // Cleared because onCreateView runs again whenever the view is recreated. Without this,
        // boxes from the old view would stay in the list and their ids could be sent too.
        boxes.clear()
        root.children.forEach { param ->
            val box = CheckBox(context).apply {
                text = param.value.title
                // With selected = [a, c] and children a, b and c, the boxes for a and c start
                // checked.
                isChecked = param.value.id in selected
            }
            boxes += param.value.id to box
            list.addView(box)
        }
        // The done button sits after the last box, inside the same list, so it scrolls with the
        // boxes.
        list.addView(Button(context).apply {
            setText(R.string.ecconnect_search_done)
            setOnClickListener { finishSelection() }
        })
        // The ScrollView keeps a long list of values, and the button below it, reachable.
        return ScrollView(context).apply { addView(list) }
    }

    /**
     * Null when no arguments were set, in which case no title is given.
     */
    override fun getNavigationTitle(): String? = arguments?.getString(YLEcConnectSearchFragment.ARGS_TITLE)

    /** Gives the values checked to the search screen and returns to it. */
    fun finishSelection() {
        // The section from newInstance goes back with the result, so the receiver knows which
        // parameter the ids belong to. Ids keep the children's order: with a and c checked out of
        // a, b and c the result is [a, c], and with nothing checked it is an empty list.
        setFragmentResult(REQUEST_KEY, bundleOf(
            YLEcConnectSearchFragment.ARGS_SECTION to requireArguments().getString(YLEcConnectSearchFragment.ARGS_SECTION),
            YLEcConnectSearchFragment.ARGS_SELECTED_IDS to ArrayList(boxes.filter { it.second.isChecked }.map { it.first }),
        ))
        // Returns to the previous screen only after the result has been set.
        parentFragmentManager.popBackStack()
    }

    companion object {
        /** The key of the result that finishSelection gives. */
        const val REQUEST_KEY = "ecconnect_search_multiple_selection"
        /**
         * Argument key for the parameter whose children are listed; only newInstance and
         * onCreateView use it.
         */
        private const val ARGS_VALUES = "values"

        /** Picks values of [info]'s parameter among the children of [root], [selectedIds] checked. */
        fun newInstance(
            info: SearchDrillDownInfo,
            root: QueryParamInfo.SingleSelectionParam,
            selectedIds: List<String>,
            queryParams: Map<String, String>,
        ): YLEcConnectSearchMultipleSelectionFragment = YLEcConnectSearchMultipleSelectionFragment().apply {
            // The lists and the map are copied into ArrayList and HashMap. The Bundle then holds
            // serializable values of its own, unaffected by later changes to the caller's
            // collections.
            arguments = bundleOf(
                YLEcConnectSearchFragment.ARGS_SECTION to info.section,
                YLEcConnectSearchFragment.ARGS_TITLE to info.title,
                YLEcConnectSearchFragment.ARGS_SELECTED_IDS to ArrayList(selectedIds),
                YLEcConnectSearchFragment.ARGS_QUERY_PARAMS to HashMap(queryParams),
                ARGS_VALUES to root,
            )
        }
    }
}
