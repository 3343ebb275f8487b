/*
 * Fetches CMS settings through the view model and configures this detail fragment from them. On
 * success it stores the feed, derives the tab bar link, then lets the router decide whether to
 * leave the screen, load the link in the web view or show an error. On failure it falls back to
 * handleFakeCustom or a reload error.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.app.Activity
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.features.webview.presentation.customview.YLSwipeRefreshWebView

internal suspend fun YLCustomDetailFragment.loadCmsSettings(
    hostActivity: Activity,
    refreshWebView: YLSwipeRefreshWebView
) {
    val result = viewModel.fetchSettingsJSON()
    result.onSuccess { cmsSettingsJSON ->
        feed = cmsSettingsJSON.feed

        //fetchサーバーレスポンスにてリンクを構成する
        setTabbarLink(cmsSettingsJSON.feed.link[0])
        setWebViewClient(webFormAutoCompleteRepository)

        if (isWebView()) {
            // スワイプ制御の設定
            swipeRefreshLayout?.isEnabled = swipeEnabled
        }
        // tabbarの制御
        when (val router = YLRouter.redirectToUrl(this, tabbarLink.href, isRedirect = false)) {
            is Router.RedirectResult.Success -> {
                val activity = activity
                // Only these two host types are finished; other hosts stay open after a successful
                // redirect.
                if (activity is FullScreenFragmentActivity ||
                    activity is YLFragmentBaseActivity) {
                    activity.finish()
                }
            }
            is Router.RedirectResult.Unsupported -> {
                val link = tabbarLink.href
                loadUrl(hostActivity, refreshWebView, link, getExtraHeaders(hostActivity, link))
                isAutoReloading = feed?.getParsedCategory(hostActivity)?.isAutoReloading ?: false
            }
            is Router.RedirectResult.Error -> {
                context?.let {
                    requireActivity().makeSnackbar(requireView(), router.errorMessage.get(it)).show()
                }
            }
        }
        // Set for every router outcome, and false when the feed or its parsed category is null.
        initialized = feed?.getParsedCategory(hostActivity)?.canGoBack ?: false
    }

    result.onFailure {
        // Returns early when handleFakeCustom reports it handled the link, so no error snackbar
        // appears.
        if(handleFakeCustom(hostActivity, refreshWebView, tabbarLink.href)) return@onFailure
        showReloadDataErrorSnackbar()
    }
}
