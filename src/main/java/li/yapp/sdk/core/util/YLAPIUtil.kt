package li.yapp.sdk.core.util

import android.content.Context
import android.net.Uri

/**
 * Builds the content server's URLs. A host set through the host config (a "host" query of the
 * launch URL, see YLDebugUtil) replaces the service's base URL; otherwise the paths are relative
 * to it.
 */
object YLAPIUtil {
    private const val PREFERENCES_NAME = "li.yapp.sdk.core.util.YLAPIUtil"
    private const val KEY_HOST = "host"

    /** Stores [host] as the content server's host; an empty host goes back to the built-in base URL. */
    fun setHostToSharedPreferences(context: Context, host: String) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            .edit().putString(KEY_HOST, host).apply()
    }

    /** The host stored by [setHostToSharedPreferences]; empty when none is. */
    fun getHostFromSharedPreferences(context: Context): String =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            .getString(KEY_HOST, null).orEmpty()

    /** The URL of the tab bar settings of the app activated with [activationCode]. */
    fun getTabbarUrl(context: Context, activationCode: String): String =
        getUrl(context, "tabbar/${Uri.encode(activationCode)}")

    /** [path] on the stored host (https unless the host names its scheme), or [path] itself when no host is stored. */
    fun getUrl(context: Context, path: String): String {
        val host = getHostFromSharedPreferences(context).trimEnd('/')
        if (host.isEmpty()) return path
        val base = if (host.startsWith("http://") || host.startsWith("https://")) host else "https://$host"
        return "$base/$path"
    }

    /**
     * Whether [url] points at the settings of a web view page on the content server (a link of
     * type application/json, read before the page itself) rather than at a web page: such links
     * are on the content server's host, the stored one or else the service's base URL's.
     */
    fun isWebViewLink(context: Context, url: String): Boolean {
        val host = Uri.parse(url).host ?: return false
        val stored = getHostFromSharedPreferences(context).trimEnd('/')
        val apiHost = if (stored.isEmpty()) {
            Uri.parse(li.yapp.sdk.di.network.NetworkModule.BASE_URL).host
        } else {
            Uri.parse(if (stored.contains("://")) stored else "https://$stored").host
        } ?: return false
        return host.equals(apiHost, ignoreCase = true)
    }
}
