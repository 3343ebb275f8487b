/*
 * Holds only a YLService, which Hilt places in apiService through
 * YLScrollStampcardFragment_MembersInjector; all other behaviour comes from the base classes.
 */
package li.yapp.sdk.features.stampcard.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.model.api.YLService
import javax.inject.Inject

/**
 * Scrolling stamp card screen; stamps are sent through the content API.
 */
@AndroidEntryPoint
class YLScrollStampcardFragment : Hilt_YLScrollStampcardFragment() {
    @Inject
    lateinit var apiService: YLService
}
