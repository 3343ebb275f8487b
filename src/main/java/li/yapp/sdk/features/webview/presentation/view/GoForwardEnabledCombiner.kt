/*
 * Going forward is enabled only if the page can go forward and is not loading.
 */
package li.yapp.sdk.features.webview.presentation.view

class GoForwardEnabledCombiner : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(canGoForward: Boolean, isLoading: Boolean): Boolean {
        return canGoForward && !isLoading
    }
}
