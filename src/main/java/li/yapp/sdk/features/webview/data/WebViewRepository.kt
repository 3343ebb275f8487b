package li.yapp.sdk.features.webview.data

import li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON
import li.yapp.sdk.model.api.YLService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Fetches the settings of web view screens (such as custom detail pages) through the content API.
 */
@Singleton
class WebViewRepository @Inject constructor(
    private val service: YLService,
) {
    /** The settings JSON at [url]; a failed request comes back as a failed Result. */
    suspend fun fetchSettingsJSON(url: String): Result<YLCustomDetailJSON> =
        runCatching { service.requestCustomDetail(url) }
}
