package li.yapp.sdk.core.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.io.File
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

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

    /**
     * Downloads the PDF at [url] with [okHttpClient] into a temporary file in the app's cache
     * directory and hands it to [listener]; it blocks until then, so it is called off the main
     * thread. A failed download throws an IOException and [listener] is not called.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun downloadPDF(context: Context, okHttpClient: OkHttpClient, url: String, listener: OnDownloadPDF) {
        val file = File.createTempFile("download", ".pdf", context.cacheDir)
        okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) {
                file.delete()
                throw IOException("PDF download failed: ${response.code} $url")
            }
            file.outputStream().use { out -> body.byteStream().copyTo(out) }
        }
        listener.onDownload(file)
    }

    /** Called with the local file once a PDF download has finished. */
    fun interface OnDownloadPDF {
        fun onDownload(file: File)
    }
}
