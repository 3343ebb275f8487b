/*
 * Writes each value emitted by a flow into the fragment's fragmentAdded as a Boolean; non-Boolean
 * values fail the cast.
 */
package li.yapp.sdk.features.webview.presentation.view

import kotlinx.coroutines.flow.FlowCollector

class FragmentAddedCollector<T>(
        private val fragment: YLCustomDetailFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        fragment.fragmentAdded.value = value as Boolean
    }
}
