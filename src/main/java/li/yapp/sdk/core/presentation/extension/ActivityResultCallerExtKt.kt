/*
 * Registers an activity-result callback that pushes each result into a shared flow from the given
 * scope. The launcher and that flow are returned together as a SynchronousActivityResultLauncher.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Like any registerForActivityResult call, this must run before the caller reaches the started
 * state.
 */
fun <I, O> ActivityResultCaller.registerForSynchronousActivityResult(
    contract: ActivityResultContract<I, O>,
    coroutineScope: CoroutineScope,
): SynchronousActivityResultLauncher<I, O> {
    // With no replay and no buffer, emit waits for collectors, and a result emitted while nobody
    // collects is lost.
    val channel = MutableSharedFlow<O>()
    return SynchronousActivityResultLauncher(
        registerForActivityResult(
            contract,
        ) { result ->
            coroutineScope.launch {
                channel.emit(result)
            }
        },
        channel,
    )
}
