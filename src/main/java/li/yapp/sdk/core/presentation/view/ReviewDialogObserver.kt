/*
 * Binds the review dialog fragment to its view model by launching three independent collectors in
 * the given scope. Star count and the loading flag are copied onto the binding. State changes
 * cancel the dialog, mark it sent or show an error toast. Each call to observe launches three more
 * collectors.
 */
package li.yapp.sdk.core.presentation.view

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel

internal class ReviewDialogObserver(
    private val scope: CoroutineScope,
    private val fragment: YappliReviewDialogFragment
) {
    fun observe() {
        scope.launch {
            // The binding is nullable, so emissions that arrive while it is null are dropped.
            fragment.viewModel.starCount.collect { count ->
                fragment.binding?.starCount = count
            }
        }

        scope.launch {
            fragment.viewModel.state.collect { state ->
                when (state) {
                    YappliReviewDialogViewModel.State.Initial -> {
                        // NOP
                    }
                    YappliReviewDialogViewModel.State.Cancel -> {
                        // Cancel and Close are handled identically.
                        fragment.dialog?.cancel()
                    }
                    YappliReviewDialogViewModel.State.Close -> {
                        fragment.dialog?.cancel()
                    }
                    YappliReviewDialogViewModel.State.Sending -> {
                        // NOP
                    }
                    YappliReviewDialogViewModel.State.Sent -> {
                        // The binding decides how the sent state is shown.
                        fragment.binding?.isSent = true
                    }
                    is YappliReviewDialogViewModel.State.Error -> {
                        // The Error payload is not read, and the toast text is fixed.
                        Toast.makeText(
                            fragment.requireActivity(),
                            "レビュー結果の送信に失敗しました",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

        scope.launch {
            fragment.viewModel.isLoading.collect { isLoading ->
                fragment.binding?.isLoading = isLoading
            }
        }
    }
}
