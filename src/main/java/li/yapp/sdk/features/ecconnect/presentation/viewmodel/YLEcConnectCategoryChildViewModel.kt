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
    @Assisted private val callback: Callback,
) : AndroidViewModel(application) {

    /**
     * Implemented by the category child screen.
     */
    interface Callback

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
