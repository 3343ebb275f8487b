package li.yapp.sdk.features.atom.presentation.view

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel

/**
 * Screen that shows an atom page, building each view from its blueprint with [builders].
 */
@AndroidEntryPoint
class AtomFragment : Hilt_AtomFragment() {

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    internal lateinit var viewModelFactory: AtomViewModel.Factory

    @Inject
    lateinit var builders: Map<Class<out ViewBlueprint>, @JvmSuppressWildcards Provider<ViewBuilder>>

    /**
     * The page's view model, for the tab link's address (the page's URL on the content server).
     */
    val viewModel: AtomInterface by viewModels<AtomViewModel> {
        AtomViewModel.provideFactory(tabbarLink.href, viewModelFactory)
    }
}
