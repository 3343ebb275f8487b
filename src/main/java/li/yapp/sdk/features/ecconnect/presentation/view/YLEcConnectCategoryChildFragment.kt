/*
 * Draws one layer of the category drill-down as a scrolling column of tappable text rows, one per
 * value its view model offers. The view model is built from the arguments that newInstance stores.
 * It reports taps through the Callback, which this fragment forwards to the parent
 * YLEcConnectCategoryFragment. A drill-down shows the next layer there, and a pick goes to the
 * parent's view model. The fragment therefore has to be hosted as a child of
 * YLEcConnectCategoryFragment.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel

/**
 * One layer of the EC Connect category drill-down.
 */
@AndroidEntryPoint
class YLEcConnectCategoryChildFragment : Hilt_YLEcConnectCategoryChildFragment(), YLEcConnectCategoryChildViewModel.Callback {

    @Inject
    lateinit var viewModelFactory: YLEcConnectCategoryChildViewModel.Factory

    /**
     * The factory runs on the first access of viewModel, in onCreateView, and reads the arguments
     * set by newInstance. If ARGS_PARAM is missing or of another type, the cast fails.
     */
    private val viewModel: YLEcConnectCategoryChildViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val arguments = requireArguments()
                return viewModelFactory.create(
                    arguments.getString(ARGS_QUERY_KEY).orEmpty(),
                    arguments.getSerializable(ARGS_PARAM) as QueryParamInfo.SingleSelectionParam,
                    arguments.getInt(ARGS_LAYER_NO),
                    this@YLEcConnectCategoryChildFragment,
                ) as T
            }
        }
    }

    /**
     * Cast on every access. Under any other parent it throws ClassCastException, and with no
     * parent requireParentFragment throws IllegalStateException.
     */
    private val categoryFragment: YLEcConnectCategoryFragment
        get() = requireParentFragment() as YLEcConnectCategoryFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A kept view model may still hold an earlier, destroyed instance of this fragment as its
        // callback. Resetting it here routes taps to the current one.
        viewModel.callback = this
        val context = requireContext()
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        viewModel.items.forEach { param ->
            list.addView(TextView(context).apply {
                // The entry standing for all of the default parameter shows the
                // ecconnect_category_all string formatted with its title. Every other row shows
                // the title alone.
                text = if (viewModel.isDefault(param)) getString(R.string.ecconnect_category_all, param.value.title) else param.value.title
                // Padding is given in raw pixels, not dp.
                setPadding(32, 32, 32, 32)
                setOnClickListener { viewModel.onItemClick(param) }
            })
        }
        return ScrollView(context).apply { addView(list) }
    }

    /**
     * The parent replaces this layer with the next one and adds it to the back stack when layerNo
     * is above 0, so Back returns here.
     */
    override fun onDrillDown(param: QueryParamInfo.SingleSelectionParam, layerNo: Int) = categoryFragment.showLayer(param, layerNo)

    override fun onSelect(param: QueryParamInfo.SingleSelectionParam) = categoryFragment.viewModel.select(param)

    companion object {
        private const val ARGS_QUERY_KEY = "query_key"
        private const val ARGS_PARAM = "param"
        private const val ARGS_LAYER_NO = "layer_no"

        /** The layer [layerNo] of the parameter [queryKey]: the values below [param]. */
        fun newInstance(queryKey: String, param: QueryParamInfo.SingleSelectionParam, layerNo: Int): YLEcConnectCategoryChildFragment =
            YLEcConnectCategoryChildFragment().apply {
                // The values travel in the arguments so they survive recreation. param goes in as
                // a Serializable and is read back with getSerializable.
                arguments = bundleOf(ARGS_QUERY_KEY to queryKey, ARGS_PARAM to param, ARGS_LAYER_NO to layerNo)
            }
    }
}
