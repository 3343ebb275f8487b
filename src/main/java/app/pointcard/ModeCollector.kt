/*
 * Flow collector that passes each emitted mode to the fragment's showMessage, one at a time, on
 * the collecting coroutine.
 */
package app.pointcard

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel

class ModeCollector(
    private val fragment: YLPointCardFragment,
) : FlowCollector<YLPointCardViewModel.Mode> {

    override suspend fun emit(value: YLPointCardViewModel.Mode) {
        fragment.showMessage(value)
    }
}
