/*
 * Reads news detail pages through the content API, parses them with Gson, and keeps the last page
 * read from each URL in an in-memory map shared by all calls. That map answers when the device is
 * offline or a read fails; a successful read replaces the URL's kept page.
 */
package li.yapp.sdk.features.news.data

import android.app.Application
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.features.freelayout.data.api.YLBioJSON
import li.yapp.sdk.model.api.YLService

/**
 * The news (PR) detail pages (free-layout pages), from the content API. The last page read from each URL is kept, so
 * that a page seen before still shows while the device is offline.
 */
class YLPrDetailRepository(
    private val service: YLService,
    private val application: Application,
) {
    /**
     * Guarded by its own monitor; the network call runs outside the lock.
     */
    private val lastPages = HashMap<String, YLBioJSON>()

    /**
     * The page at [url]. Offline, the page kept from an earlier read is returned without asking;
     * a failed read also falls back to it. Without a kept page the failure is thrown.
     */
    suspend fun getDetail(url: String): YLBioJSON {
        // Taken before the request, so the fallback is the page known when the call began.
        val kept = synchronized(lastPages) { lastPages[url] }
        if (kept != null && !YLNetworkUtil.isOnline(application)) return kept
        return try {
            service.requestPrDetail(url).use { body ->
                YLGsonUtil.gson().fromJson(body.charStream(), YLBioJSON::class.java)
                    ?: throw com.google.gson.JsonParseException("Empty news detail page at $url")
            }.also { page ->
                synchronized(lastPages) { lastPages[url] = page }
            }
        } catch (e: Exception) {
            // Cancellation is passed on rather than answered with the kept page.
            if (e is kotlinx.coroutines.CancellationException) throw e
            kept ?: throw e
        }
    }

    /** Sends a like ([isLike]) or takes it back, at the entry's like link [url]; true when accepted. */
    suspend fun sendLike(url: String, isLike: Boolean): Boolean {
        val response = if (isLike) service.sendPrLike(url) else service.deletePrLike(url)
        return response.isSuccessful
    }
}
