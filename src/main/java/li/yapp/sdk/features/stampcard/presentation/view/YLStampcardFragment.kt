package li.yapp.sdk.features.stampcard.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.model.api.YLService
import javax.inject.Inject

/**
 * Stamp card screen; stamps are sent through the content API.
 */
@AndroidEntryPoint
class YLStampcardFragment : Hilt_YLStampcardFragment() {
    @Inject
    lateinit var apiService: YLService
}
