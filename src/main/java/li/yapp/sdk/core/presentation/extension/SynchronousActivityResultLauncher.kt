package li.yapp.sdk.core.presentation.extension

import androidx.core.app.ActivityOptionsCompat

import androidx.activity.result.ActivityResultLauncher

import androidx.activity.result.contract.ActivityResultContract

import kotlinx.coroutines.flow.first

import kotlinx.coroutines.flow.Flow

/**
 * while [ActivityResultLauncher.launch] actually starts launching an activity, [launchSync] waits for the actual result before returning.
 *
 * For example, your code may look like this;
 *
 * ```
 * val res = activityResultLauncher.launchSync(..)
 * if (res.status == success) {
 *   // do something..
 * }
 * ```
 *
 * @param base the launcher that actually launches the activity.
 * @param activityResultFlow the flow that delivers the results of the launched activities.
 */
class SynchronousActivityResultLauncher<I, O>(
        val base: ActivityResultLauncher<I>,
        private val activityResultFlow: Flow<O>,
) : ActivityResultLauncher<I>() {

    /**
     * Launching is delegated to base; this class only adds waiting on activityResultFlow.
     */
    override fun launch(input: I, options: ActivityOptionsCompat?) =
            base.launch(input, options)

    /**
     * Suspends until activityResultFlow yields a value. The flow is not tied to this input, so
     * overlapping calls could receive each other's results.
     */
    suspend fun launchSync(input: I): O {
        launch(input)
        return activityResultFlow.first()
    }

    override fun unregister() =
            base.unregister()

    override val contract: ActivityResultContract<I, *>
            get() = base.contract

}
