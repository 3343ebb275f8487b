package li.yapp.sdk.features.catalog.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase

/**
 * The catalog screen: a grid of products.
 */
@AndroidEntryPoint
class YLProductFragment : Hilt_YLProductFragment() {

    @Inject
    internal lateinit var catalogUseCase: CatalogUseCase
}
