/*
 * Models a screen's one-off load as four states, carrying the data or the failure.
 */
package li.yapp.sdk.core.presentation.util

/**
 * The state of a one-off load a screen shows: not started, in progress, done with its data, or
 * failed.
 */
sealed class DataLoadingState<out T> {
    data object Initial : DataLoadingState<Nothing>()

    /**
     * A plain class, so each Loading() equals only itself.
     */
    class Loading : DataLoadingState<Nothing>()

    data class Loaded<out T>(val data: T) : DataLoadingState<T>()

    data class Error(val throwable: Throwable) : DataLoadingState<Nothing>()
}
