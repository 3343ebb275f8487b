/*
 * Chooses which of the reader's two page views is shown.
 */
package li.yapp.sdk.features.ebook.presentation.model

/** What the book reader shows: the pages one by one, or a grid list of all pages. */
enum class BookReaderScreenType {
    READER,
    GRID_LIST,
}
