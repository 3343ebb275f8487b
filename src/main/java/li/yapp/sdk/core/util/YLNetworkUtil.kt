package li.yapp.sdk.core.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.io.File

/**
 * Network helpers.
 */
object YLNetworkUtil {

    /**
     * Whether the device has a network that reaches the internet. A missing connectivity service
     * counts as offline.
     */
    @JvmStatic
    fun isOnline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Called with the local file once a PDF download has finished. */
    fun interface OnDownloadPDF {
        fun onDownload(file: File)
    }
}
