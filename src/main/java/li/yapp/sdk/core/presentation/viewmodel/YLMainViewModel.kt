package li.yapp.sdk.core.presentation.viewmodel

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.data.NavigationSettingsRepository
import li.yapp.sdk.core.data.PermissionRepository
import li.yapp.sdk.core.data.TabBarSettingsRepository
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.core.presentation.util.YLNavigationBar

/**
 * State of the main screen: the design settings, the tab bar (its items and look, or null when
 * the tab bar settings could not be loaded), the navigation bar buttons, and the deep links the
 * screen was opened with.
 */
@HiltViewModel
class YLMainViewModel @Inject constructor(
    application: Application,
    getApplicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
    navigationSettingsRepository: NavigationSettingsRepository,
    private val tabBarSettingsRepository: TabBarSettingsRepository,
    private val activationManager: ActivationManager,
    private val permissionRepository: PermissionRepository,
    private val router: Router,
) : AndroidViewModel(application) {

    /** What the tab bar shows: its items, and how it looks. */
    data class TabBarInfo(
        val items: List<NavigationItem>,
        val designSettings: ApplicationDesignSettings.TabBar,
    )

    /** The app's design settings, each time they change. */
    val designSettings: Flow<ApplicationDesignSettings> = getApplicationDesignSettingsUseCase.observe()

    private val tabBarLoadFailures = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * The tab bar, each time its items or look change; null each time loading the tab bar
     * settings fails.
     */
    val tabBarInfo: Flow<TabBarInfo?> = merge(
        combine(navigationSettingsRepository.tabBarItems, designSettings) { items, settings ->
            TabBarInfo(items, settings.tabBar)
        },
        tabBarLoadFailures.map { null },
    )

    /** The navigation bar's right-hand buttons; a tap opens the button's entry. */
    val navigationBarButtons: Flow<List<YLNavigationBar.NavigationBarButtonData>> =
        navigationSettingsRepository.navigationBarButtonItems.map { items ->
            items.map { item ->
                YLNavigationBar.NavigationBarButtonData(
                    title = item.title.orEmpty(),
                    iconUrl = item.iconUrl,
                    listener = View.OnClickListener { view ->
                        view.context.getActivity()?.let { YLRouter.redirectToActivity(it, item.entry) }
                    },
                )
            }
        }

    private val _customNavigationBarView = MutableStateFlow<View?>(null)

    /** A view shown in place of the standard navigation bar, or null for the standard one. */
    val customNavigationBarView: StateFlow<View?> = _customNavigationBarView.asStateFlow()

    /**
     * Work done when the main screen is created: the tab bar settings are loaded when the
     * launch has not loaded them yet.
     */
    fun onActivityCreate() {
        if (tabBarSettingsRepository.current == null) {
            loadTabBarInfo()
        }
    }

    /** Loads the tab bar settings again, after a failure. */
    fun reloadTabBarInfo() {
        loadTabBarInfo()
    }

    private fun loadTabBarInfo() {
        viewModelScope.launch {
            // Loading the tab bar settings is the activation itself: it needs the app's code.
            val loaded = activationManager.activate(activationManager.getActivationCode())
            if (!loaded) {
                tabBarLoadFailures.emit(Unit)
            }
        }
    }

    /** The permission explanations already shown on this device. */
    suspend fun fetchDisplayedPermissions(): Set<PermissionManager.Permissions> =
        permissionRepository.getDisplayedPermissions()

    /**
     * Opens the page a deep link into the app points at: a web link itself, or the link given as
     * its "url" parameter. Unsupported when it names no page. [referer] is where the link came
     * from; opening the page does not depend on it.
     */
    fun executeDeepLink(activity: Activity, uri: Uri, referer: String): Router.RedirectResult {
        val target = when {
            uri.scheme == "http" || uri.scheme == "https" -> uri
            uri.isHierarchical -> uri.getQueryParameter(QUERY_URL)?.takeIf { it.isNotEmpty() }?.let(Uri::parse)
            else -> null
        } ?: return Router.RedirectResult.Unsupported
        return router.redirect(activity, target)
    }

    private companion object {
        const val QUERY_URL = "url"
    }
}
