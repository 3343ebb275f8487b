/*
 * Passes settings requests straight to WebViewRepository; errors come back as a failed Result and
 * are never thrown from here.
 */
package li.yapp.sdk.features.webview.domain

import li.yapp.sdk.features.webview.data.WebViewRepository
import li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Loads the settings of web view screens.
 */
@Singleton
class WebViewUseCase @Inject constructor(
    private val repository: WebViewRepository,
) {
    suspend fun fetchSettingsJSON(apiUrl: String): Result<YLCustomDetailJSON> =
        repository.fetchSettingsJSON(apiUrl)
}
