/*
 * Collects the view model's mode flow into ModeCollector, suspending until the flow completes.
 */
package app.pointcard

import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment

class CollectModeCoroutine(
    private val fragment: YLPointCardFragment,
) {

    suspend operator fun invoke() {
        fragment.viewModel.mode.collect(ModeCollector(fragment))
    }
}
