package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

/**
 * One layer of the EC Connect category drill-down: the values of the query key, starting from
 * the default parameter.
 */
class YLEcConnectCategoryChildViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val queryKey: String,
    @Assisted private val defaultParam: QueryParamInfo.SingleSelectionParam,
    @Assisted private val layerNo: Int,
    /** The screen told; a screen recreated with this view model kept puts itself here. */
    @Assisted var callback: Callback,
) : AndroidViewModel(application) {

    /**
     * Implemented by the category child screen.
     */
    interface Callback {
        /** Shows the layer [layerNo], the values below [param]. */
        fun onDrillDown(param: QueryParamInfo.SingleSelectionParam, layerNo: Int)

        /** [param] is picked. */
        fun onSelect(param: QueryParamInfo.SingleSelectionParam)
    }

    /**
     * The values shown: below the first layer the default parameter itself (all of it) comes
     * first, then the values below it.
     */
    val items: List<QueryParamInfo.SingleSelectionParam> =
        if (layerNo == 0) defaultParam.children else listOf(defaultParam) + defaultParam.children

    /** True for the entry that stands for all of the default parameter. */
    fun isDefault(param: QueryParamInfo.SingleSelectionParam): Boolean = layerNo > 0 && param === defaultParam

    /** A value with values below it opens the next layer; any other is picked. */
    fun onItemClick(param: QueryParamInfo.SingleSelectionParam) {
        if (isDefault(param) || param.children.isEmpty()) callback.onSelect(param)
        else callback.onDrillDown(param, layerNo + 1)
    }

    @AssistedFactory
    interface Factory {
        fun create(
            queryKey: String,
            defaultParam: QueryParamInfo.SingleSelectionParam,
            layerNo: Int,
            callback: Callback,
        ): YLEcConnectCategoryChildViewModel
    }
}
