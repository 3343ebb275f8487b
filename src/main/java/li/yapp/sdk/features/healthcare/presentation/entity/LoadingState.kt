package li.yapp.sdk.features.healthcare.presentation.entity

import li.yapp.sdk.features.healthcare.presentation.viewmodel.ViewData

/** Where the health care screen's load stands. */
sealed class LoadingState {
    /** Nothing requested yet. */
    object Initial : LoadingState()

    /** The layout and the steps are being read. */
    object Loading : LoadingState()

    /** The load failed for [errorType]. */
    data class Error(val errorType: ErrorType) : LoadingState()

    /** Everything is read; [viewData] is what the screen shows. */
    data class Loaded(val viewData: ViewData) : LoadingState()
}
