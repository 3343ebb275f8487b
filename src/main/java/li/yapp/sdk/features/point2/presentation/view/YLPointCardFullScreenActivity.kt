/*
 * Full-screen web view for a point card page, opened with buildIntent's url. A link that the
 * Router resolves to a redirect, or to an app screen other than a custom detail page, is handed to
 * the main activity. The activity then finishes with RESULT_OK carrying NavigationNone; all other
 * links load in place. Back steps through the page history first, then finishes with that same
 * result.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import app.pointcard.MainActivityRedirect
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.model.gson.YLLink

/**
 * Shows a point card page full screen: the login page of the card, loaded in a web view. Closing
 * it, or a link of the page to one of the app's screens, returns RESULT_OK with [NavigationNone]
 * under [EX_PARAM], and the card is loaded again.
 */
@AndroidEntryPoint
class YLPointCardFullScreenActivity : Hilt_YLPointCardFullScreenActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing url gives an empty string, and the page stays blank.
        val url = intent.getStringExtra(EXTRA_URL).orEmpty()
        val webView = WebView(this).apply {
            // JavaScript and DOM storage are turned on so the page can run.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                // Only this string form is overridden; the platform's default request form calls
                // it, so both routes arrive here.
                @Deprecated("Also called for the WebResourceRequest form")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    val destination = Router.resolve(this@YLPointCardFullScreenActivity, url, Router.TYPE_APP_CONTENT)
                    // Returning false lets the web view load the URL itself. This covers plain web
                    // pages and custom detail pages, which stay in the web view.
                    if (destination !is Router.Destination.Redirect &&
                        (destination !is Router.Destination.Screen || destination.fragmentClass == YLCustomDetailFragment::class.java)) {
                        return false
                    }
                    // The login page leads to one of the app's screens: the login is over, and that
                    // screen opens on the main activity.
                    val link = YLLink().also { it.href = url; it.type = Router.TYPE_APP_CONTENT }
                    (application as BaseApplication).runOnMainActivity(MainActivityRedirect(link))
                    // The result is set before finish() so the caller receives it.
                    setResult(RESULT_OK, Intent().putExtra(EX_PARAM, NavigationNone))
                    finish()
                    return true
                }
            }
        }
        setContentView(webView)
        if (url.isNotEmpty()) {
            webView.loadUrl(url)
        }
        // Tied to this activity's lifecycle and enabled from the start, so it handles every back
        // press.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    setResult(RESULT_OK, Intent().putExtra(EX_PARAM, NavigationNone))
                    finish()
                }
            }
        })
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_MIME_TYPE = "mime_type"
        private const val EXTRA_IS_FULL_SCREEN_MODE = "is_full_screen_mode"

        /**
         * Extras are stored under the keys above; onCreate reads the url back.
         */
        fun buildIntent(context: Context, url: String, mimeType: String, isFullScreenMode: Boolean): Intent =
            Intent(context, YLPointCardFullScreenActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_MIME_TYPE, mimeType)
                .putExtra(EXTRA_IS_FULL_SCREEN_MODE, isFullScreenMode)
    }
}
