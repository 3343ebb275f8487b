/*
 * A sealed state whose Loading and Error cases use Nothing, so, with out T, they fit a state of
 * any data type.
 */
package li.yapp.sdk.features.ebook.domain.entity

/**
 * The state of a book load or download: in progress (percent), done with its data, or failed.
 */
sealed class BookDataLoadingState<out T> {
    data class Loading(val progress: Int) : BookDataLoadingState<Nothing>()
    data class Loaded<out T>(val data: T) : BookDataLoadingState<T>()
    data class Error(val throwable: Throwable) : BookDataLoadingState<Nothing>()
}
