package li.yapp.sdk.features.shop.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.Router

/**
 * Dialog shown for a shop check-in.
 */
@AndroidEntryPoint
class YLCheckinDialog : Hilt_YLCheckinDialog() {

    @Inject
    lateinit var router: Router
}
