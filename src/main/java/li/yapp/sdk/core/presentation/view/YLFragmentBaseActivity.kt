package li.yapp.sdk.core.presentation.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * Shows the page of an entry opened outside the tab bar (YLRedirectConfig with this activity
 * class): the entry comes as JSON under "entry", and its first link is shown in a web view.
 * With the "NO_NAVIGATION_BAR" argument set the action bar is hidden. An entry without a link
 * closes the screen at once.
 */
class YLFragmentBaseActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getStringExtra(EXTRA_NO_NAVIGATION_BAR) != null) {
            supportActionBar?.hide()
        }
        val entry = intent.getStringExtra(YLRedirectConfig.EXTRA_ENTRY)?.let {
            runCatching { YLGsonUtil.gson().fromJson(it, YLCommonEntry::class.java) }.getOrNull()
        }
        val link = entry?.link?.firstOrNull()
        if (link == null || link.href.isEmpty()) {
            finish()
            return
        }
        title = entry.title.ifEmpty { link.title }
        val webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
        }
        setContentView(webView)
        webView.loadUrl(link.href)
    }

    companion object {
        /** Argument that hides the action bar when it has any value. */
        const val EXTRA_NO_NAVIGATION_BAR = "NO_NAVIGATION_BAR"
    }
}
