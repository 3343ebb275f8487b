/*
 * Main-screen view model that exposes the design settings and tab bar items as flows and maps
 * navigation button items to click-ready data. It loads the tab bar settings through activation
 * and flags failures for a retry snack bar. It also resolves deep links into a Router redirect
 * after an allow check. Activities call onActivityCreate once created, reloadTabBarInfo from the
 * retry, and executeDeepLink for incoming links.
 */
package li.yapp.sdk.core.presentation.viewmodel

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.ui2.ViewClickHandler
import dagger.hilt.EntryPoints
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.R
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
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.sdk.core.presentation.util.YLNavigationBar
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.support.YLRakutenPointCard

/**
 * State of the main screen: the design settings, the tab bar's items (and whether loading them
 * failed), the navigation bar buttons, and the deep links the screen was opened with.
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

    /** The app's design settings, each time they change. */
    val applicationDesignSettings: Flow<ApplicationDesignSettings> = getApplicationDesignSettingsUseCase.observe()

    /** The tab bar's items, each time they change. */
    val tabBarItems: Flow<List<NavigationItem>> = navigationSettingsRepository.tabBarItems

    /**
     * Starts false; each load sets it false, then true only if activation failed, so the warning
     * stays hidden while a retry runs.
     */
    private val _shouldShowTabBarInfoFailureSnackBar = MutableStateFlow(false)

    /** Whether loading the tab bar settings has failed, so the warning with its retry is shown. */
    val shouldShowTabBarInfoFailureSnackBar: StateFlow<Boolean> = _shouldShowTabBarInfoFailureSnackBar.asStateFlow()

    /**
     * The navigation bar's right-hand buttons; a tap opens the button's entry, or the Rakuten
     * point card's barcode for a link of its type.
     */
    val navigationBarButtons: Flow<List<YLNavigationBar.NavigationBarButtonData>> =
        navigationSettingsRepository.navigationBarButtonItems.map { items ->
            items.map { item ->
                YLNavigationBar.NavigationBarButtonData(
                    title = item.title.orEmpty(),
                    iconUrl = item.iconUrl,
                    listener = if (item.entry.link.firstOrNull()?.type == YLRakutenPointCard.LINK_TYPE) {
                        // Only the entry's first link decides; a point card link gets the
                        // ViewClickHandler instead of openNavigationBarButton.
                        ViewClickHandler(0, this)
                    } else {
                        // The listener keeps the item, so a tap opens the entry that was current
                        // when the list was mapped.
                        View.OnClickListener { view -> openNavigationBarButton(view, item) }
                    },
                )
            }
        }

    /**
     * Opens a navigation bar button's entry: a content server link as a web page in a full screen,
     * any other link in a screen of its own, without a navigation bar.
     */
    private fun openNavigationBarButton(view: View, item: NavigationItem) {
        // An entry with no links skips the web branch and goes to the redirect below.
        val link = item.entry.link.firstOrNull()
        // isWebViewLink takes a context and the href; a true result shows the link in a
        // TabWebViewFragment inside a full-screen activity that slides in.
        if (link != null && YLAPIUtil.isWebViewLink(view.context, link.href)) {
            val fragment = TabWebViewFragment.newInstance(link.href)
            // When the view's context leads to no activity, nothing opens, and the method still
            // returns without redirecting.
            view.context.getActivity()?.let {
                FullScreenFragmentActivity.start(it, fragment, FullScreenFragmentActivity.TransitionAnimation.Slide())
            }
            return
        }
        // The redirect carries NO_NAVIGATION_BAR = "1" and targets YLFragmentBaseActivity, so the
        // entry opens in that activity without a navigation bar.
        YLRedirectConfig
            .from(view.context)
            .entry(item.entry)
            .putBundle("NO_NAVIGATION_BAR", "1")
            .activityClass(YLFragmentBaseActivity::class.java)
            .redirect()
    }

    private val _customNavigationBarView = MutableStateFlow<View?>(null)

    /** A view shown in place of the standard navigation bar, or null for the standard one. */
    val customNavigationBarView: StateFlow<View?> = _customNavigationBarView.asStateFlow()

    /**
     * Work done when the main screen is created: the tab bar settings are loaded when the
     * launch has not loaded them yet.
     */
    fun onActivityCreate() {
        // A null current value means no tab bar settings are held yet, so a load runs; otherwise
        // nothing happens.
        if (tabBarSettingsRepository.current == null) {
            loadTabBarInfo()
        }
    }

    /** Loads the tab bar settings again, after a failure. */
    fun reloadTabBarInfo() {
        // Runs the same load as on creation but skips the check for held settings, so it runs even
        // if settings exist.
        loadTabBarInfo()
    }

    private fun loadTabBarInfo() {
        // Runs in viewModelScope, so a load still in progress is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            // Cleared first, so a retry hides the previous failure warning while it runs.
            _shouldShowTabBarInfoFailureSnackBar.value = false
            // Loading the tab bar settings is the activation itself: it needs the app's code.
            val loaded = activationManager.activate(activationManager.getActivationCode())
            // activate returns whether it succeeded; false raises the failure flag for the snack
            // bar.
            _shouldShowTabBarInfoFailureSnackBar.value = !loaded
        }
    }

    /** The permission explanations already shown on this device. */
    suspend fun fetchDisplayedPermissions(): Set<PermissionManager.Permissions> =
        permissionRepository.getDisplayedPermissions()

    /**
     * Opens the page a deep link into the app points at: a web link itself, or the link given as
     * its "url" parameter. Unsupported when it names no page; an error when the page is not
     * allowed (AllowDeeplinkUseCase). A content server link opens its screen, another allowed
     * link its web page. [referer] is where the link came from; opening the page does not depend
     * on it.
     */
    fun executeDeepLink(activity: Activity, uri: Uri, referer: String): Router.RedirectResult {
        // Picks the page to open. http and https URIs are used as they are; other hierarchical
        // URIs give their url query parameter, and a missing or empty parameter returns
        // Unsupported.
        val target = when {
            uri.scheme == "http" || uri.scheme == "https" -> uri
            // The isHierarchical check comes first because getQueryParameter throws on opaque
            // URIs, such as a scheme followed by text without slashes. Those URIs fall to the null
            // branch and return Unsupported.
            uri.isHierarchical -> uri.getQueryParameter(QUERY_URL)?.takeIf { it.isNotEmpty() }?.let(Uri::parse)
            else -> null
        } ?: return Router.RedirectResult.Unsupported
        // The allow check is looked up through ApplicationEntryPoint on the application on every
        // call, rather than injected.
        val allowDeeplinkUseCase = EntryPoints.get(getApplication(), ApplicationEntryPoint::class.java).allowDeeplinkUseCase()
        // A rejected target stops here with an error that carries the deeplink_not_allowed_message
        // string.
        if (!allowDeeplinkUseCase(target)) {
            return Router.RedirectResult.Error(Router.ErrorMessage(R.string.deeplink_not_allowed_message))
        }
        // A link that isWebViewLink accepts is sent as TYPE_APP_CONTENT. Any other allowed link
        // goes with a null type, and the Router's result is returned to the caller as it is.
        val type = if (YLAPIUtil.isWebViewLink(activity, target.toString())) Router.TYPE_APP_CONTENT else null
        return router.redirect(activity, target, type)
    }

    private companion object {
        /**
         * Name of the query parameter that carries the target in a custom-scheme link.
         */
        const val QUERY_URL = "url"
    }
}
