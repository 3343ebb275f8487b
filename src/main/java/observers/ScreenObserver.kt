/*
 * A LiveData observer that routes each new screen name by kind. Only kind 1 is handled: it casts
 * owner to the point card fragment and sends the name together with the view model's function URL.
 * Any other kind ignores the value.
 */
package observers

import androidx.lifecycle.Observer
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment

/**
 * Sends the screen tracking of a screen name that a screen's view model publishes. [kind] tells
 * which screen [owner] is: 1 is the point card (point2) screen.
 */
class ScreenObserver(
    private val kind: Int,
    private val owner: Any,
) : Observer<String> {

    override fun onChanged(value: String) {
        when (kind) {
            1 -> {
                val fragment = owner as YLPointCardFragment
                // A fragment that is no longer attached has no activity, so the name is dropped
                // instead of being sent.
                val activity = fragment.activity ?: return
                AnalyticsManager.sendScreenTrackingForPointCard(activity, value, fragment.viewModel.functionUrl)
            }
        }
    }
}
