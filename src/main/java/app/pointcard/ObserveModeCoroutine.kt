/*
 * Collects modes only while the fragment is resumed: repeatOnLifecycle cancels collection below
 * RESUMED and restarts it on resuming.
 */
package app.pointcard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment

class ObserveModeCoroutine(
    private val fragment: YLPointCardFragment,
) {

    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            CollectModeCoroutine(fragment)()
        }
    }
}
