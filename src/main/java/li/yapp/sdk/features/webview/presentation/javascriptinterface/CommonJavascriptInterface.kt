package li.yapp.sdk.features.webview.presentation.javascriptinterface

import android.webkit.WebView

/**
 * The JavaScript interface the app's web views expose to their pages ("Yappli"); it answers the
 * page by loading javascript: URLs into [webView] (for example Yappli.federatedIdCallback).
 */
class CommonJavascriptInterface(@JvmField val webView: WebView) {
    companion object
}
