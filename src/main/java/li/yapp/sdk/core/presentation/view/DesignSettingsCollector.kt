/*
 * Passes each emitted application design setting to the activity's applyDesignSettings while the
 * activity is at least started.
 */
package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect

internal class DesignSettingsCollector(private val activity: YLMainActivity) {

    suspend fun collect() = with(activity) {
        // Collection is cancelled when the activity stops and restarts when it starts again, so
        // this call suspends until the activity is destroyed.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.applicationDesignSettings.collect(::applyDesignSettings)
        }
    }
}
