package li.yapp.sdk.features.ecconnect.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryViewModel

/**
 * The EC Connect category screen, which drills down through the category layers (one
 * YLEcConnectCategoryChildFragment each) and tells [searchParamChangeListener] the one picked.
 */
@AndroidEntryPoint
class YLEcConnectCategoryFragment : Hilt_YLEcConnectCategoryFragment(), YLEcConnectCategoryViewModel.Callback {

    @Inject
    lateinit var viewModelFactory: YLEcConnectCategoryViewModel.Factory

    /** Told the category picked; set by the screen that opens this one, and null once this screen is recreated. */
    var searchParamChangeListener: SearchParamChangeListener? = null

    val viewModel: YLEcConnectCategoryViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create(this@YLEcConnectCategoryFragment) as T
        }
    }

    /** Told when a parameter value is picked on this screen. */
    fun interface SearchParamChangeListener {
        fun changeParam(param: QueryParamInfo.BaseParam)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply { id = R.id.content_fragment }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back returns to the layer before, while there is one.
        val back = object : OnBackPressedCallback(childFragmentManager.backStackEntryCount > 0) {
            override fun handleOnBackPressed() {
                childFragmentManager.popBackStack()
            }
        }
        childFragmentManager.addOnBackStackChangedListener { back.isEnabled = childFragmentManager.backStackEntryCount > 0 }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, back)
        if (childFragmentManager.findFragmentById(R.id.content_fragment) == null) {
            @Suppress("DEPRECATION")
            showLayer(requireArguments().getSerializable(ARGS_ROOT) as QueryParamInfo.SingleSelectionParam, 0)
        }
    }

    /** Shows the layer [layerNo]: the categories below [param]; Back returns to the layer before. */
    fun showLayer(param: QueryParamInfo.SingleSelectionParam, layerNo: Int) {
        val layer = YLEcConnectCategoryChildFragment.newInstance(requireArguments().getString(ARGS_QUERY_KEY).orEmpty(), param, layerNo)
        childFragmentManager.commit {
            replace(R.id.content_fragment, layer)
            if (layerNo > 0) addToBackStack(null)
        }
    }

    override fun onParamSelected(param: QueryParamInfo.SingleSelectionParam) {
        // A screen recreated has no listener: the search screen then takes the pick as the values picked for the parameter.
        searchParamChangeListener?.changeParam(param) ?: setFragmentResult(YLEcConnectSearchMultipleSelectionFragment.REQUEST_KEY, bundleOf(
            YLEcConnectSearchFragment.ARGS_SECTION to requireArguments().getString(ARGS_QUERY_KEY),
            YLEcConnectSearchFragment.ARGS_SELECTED_IDS to arrayListOf(param.value.id),
        ))
        parentFragmentManager.popBackStack()
    }

    companion object {
        private const val ARGS_QUERY_KEY = "query_key"
        private const val ARGS_ROOT = "root"

        /** The categories of the parameter [queryKey], the children of [root]; [listener] is told the one picked. */
        fun newInstance(
            queryKey: String,
            root: QueryParamInfo.SingleSelectionParam,
            listener: SearchParamChangeListener,
        ): YLEcConnectCategoryFragment = YLEcConnectCategoryFragment().apply {
            arguments = bundleOf(ARGS_QUERY_KEY to queryKey, ARGS_ROOT to root)
            searchParamChangeListener = listener
        }
    }
}
