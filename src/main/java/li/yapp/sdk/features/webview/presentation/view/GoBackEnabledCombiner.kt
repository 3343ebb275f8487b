/*
 * Combines a can-go-back flag and a loading flag into one enabled result.
 */
package li.yapp.sdk.features.webview.presentation.view

class GoBackEnabledCombiner : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(canGoBack: Boolean, isLoading: Boolean): Boolean {
        // True only when going back is possible and nothing is loading.
        return canGoBack && !isLoading
    }
}
