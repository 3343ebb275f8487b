package li.yapp.sdk.features.webview.domain

import li.yapp.sdk.features.webview.data.WebViewRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Loads the settings of web view screens.
 */
@Singleton
class WebViewUseCase @Inject constructor(
    private val repository: WebViewRepository,
)
