package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The EC Connect category screen; it reports to the screen through the callback.
 */
class YLEcConnectCategoryViewModel @AssistedInject constructor(
    @Assisted private val callback: Callback,
) : ViewModel() {

    /**
     * Implemented by the category screen.
     */
    interface Callback

    @AssistedFactory
    interface Factory {
        fun create(callback: Callback): YLEcConnectCategoryViewModel
    }
}
