/*
 * Passes a category picked on any layer straight to the screen's callback; the class keeps no
 * state of its own.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

/**
 * The EC Connect category screen; it reports to the screen through the callback.
 */
class YLEcConnectCategoryViewModel @AssistedInject constructor(
    @Assisted private val callback: Callback,
) : ViewModel() {

    /**
     * Implemented by the category screen.
     */
    interface Callback {
        /** [param] was picked on one of the layers. */
        fun onParamSelected(param: QueryParamInfo.SingleSelectionParam)
    }

    /** Picks [param], a category of one of the layers. */
    fun select(param: QueryParamInfo.SingleSelectionParam) = callback.onParamSelected(param)

    /**
     * Creation goes through this factory, with the callback supplied by the caller rather than by
     * the injection graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(callback: Callback): YLEcConnectCategoryViewModel
    }
}
