package li.yapp.sdk.features.catalog.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase

/**
 * The product detail screen of a catalog, paged vertically.
 */
@AndroidEntryPoint
class YLProductDetailVerticalFragment : YLBaseFragment() {

    @Inject
    internal lateinit var catalogUseCase: CatalogUseCase
}
