/*
 * Hosts an atom page in one Compose view that draws whatever blueprint the view model currently
 * exposes. Injection runs on attach, before onCreate, so the view model can be built there with
 * the injected factory and set to follow this screen's lifecycle. The blueprint's runtime class
 * picks its builder, which draws it and sends taps back to the view model as events. A second flow
 * asks for the network warning snackbar, and reloadData turns the base screen's reload request
 * into a ReloadContent event.
 */
package li.yapp.sdk.features.atom.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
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
        // Runs on the first access of viewModel, so tabbarLink and the injected viewModelFactory
        // must already be set by then; onCreate makes that first access.
        AtomViewModel.provideFactory(tabbarLink.href, viewModelFactory)
    }

    /** The view model follows this screen's lifecycle: it loads the page on each resume. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast holds because viewModels is given AtomViewModel; permissionManager is handed
        // over before the observer is added, so it is in place when lifecycle callbacks start.
        val atomViewModel = viewModel as AtomViewModel
        atomViewModel.permissionManager = permissionManager
        lifecycle.addObserver(atomViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                YappliTheme {
                    // Null until the flow first emits, so nothing is drawn before the first
                    // blueprint arrives.
                    val blueprint by (viewModel as AtomViewModel).viewHierarchy.collectAsState(null)
                    // The builder is chosen by the blueprint's exact class; a blueprint with no
                    // entry in builders draws nothing.
                    blueprint?.let { shown ->
                        builders[shown::class.java]?.get()?.Build(Modifier.fillMaxSize(), shown, viewModel)
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed
        // and starts again with a new view; only true values show the snackbar.
        viewLifecycleOwner.lifecycleScope.launch {
            (viewModel as AtomViewModel).showNetworkWarningSnackBar.collect { show ->
                if (show) showNetworkWarningSnackbar(SnackbarWarningTarget.CHILD_FRAGMENT)
            }
        }
    }

    override fun reloadData() {
        viewModel.event(AtomInterface.Event.ReloadContent)
    }
}
