package li.yapp.sdk.features.ebook.presentation.model

/**
 * The pages the reader shows: [firstPage] to [lastPage] (the same page unless two pages are in
 * view), the [selectedPosition] the slider and thumbnails follow, and the [lastCaller] that set it.
 */
data class BookReaderPageState(
    val firstPage: Int,
    val lastPage: Int,
    val selectedPosition: Int,
    val lastCaller: BookReaderCaller,
)
