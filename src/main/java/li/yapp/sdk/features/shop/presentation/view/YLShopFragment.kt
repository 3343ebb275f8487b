package li.yapp.sdk.features.shop.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase

/**
 * The shop screen: the list of shops and their details.
 */
@AndroidEntryPoint
class YLShopFragment : Hilt_YLShopFragment() {

    @Inject
    lateinit var designSettingsUseCase: GetApplicationDesignSettingsUseCase
}
