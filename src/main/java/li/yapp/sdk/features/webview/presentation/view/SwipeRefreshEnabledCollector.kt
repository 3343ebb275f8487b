/*
 * Writes each emitted value, cast to Boolean, into the enabled state of the fragment's
 * back-pressed callback.
 */
package li.yapp.sdk.features.webview.presentation.view

import kotlinx.coroutines.flow.FlowCollector

class SwipeRefreshEnabledCollector<T>(
        private val fragment: YLCustomDetailFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        fragment.backPressedCallback.isEnabled = value as Boolean
    }
}
