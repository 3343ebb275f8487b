/*
 * A bridge that page scripts call by name. Each request is answered later, by posting work onto
 * the bound web view.
 */
package li.yapp.sdk.features.webview.presentation.javascriptinterface

import android.webkit.JavascriptInterface
import android.webkit.WebView
import li.yapp.sdk.support.YLKarteTracker

/**
 * The JavaScript interface the app's web views expose to their pages ([NAME]); it answers the
 * page by loading javascript: URLs into [webView] (for example Yappli.federatedIdCallback).
 */
class CommonJavascriptInterface(@JvmField val webView: WebView) {

    /**
     * The page asks for the KARTE id its user is federated under for [key]; the answer comes back
     * through Yappli.federatedIdCallback on the web view's thread (u.j_2).
     */
    @JavascriptInterface
    fun getFederatedId(key: String) {
        // Interface methods run on a background thread of the web view. So the id is looked up
        // here, and the reply is posted to the web view's own thread.
        webView.post(u.j_2(1, YLKarteTracker.getFederatedId(key), key, this))
    }

    companion object {
        /** The name the pages call the interface by. */
        const val NAME = "YappliAndroid"
    }
}
