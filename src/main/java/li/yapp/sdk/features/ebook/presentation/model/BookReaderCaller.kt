/*
 * Tags each change of the selected page with its source, which BookReaderPageState keeps as
 * lastCaller.
 */
package li.yapp.sdk.features.ebook.presentation.model

/**
 * Which part of the reader last changed the selected page: the initial state, the page contents
 * themselves (scrolling or paging), the slider, or the thumbnail strip. A part ignores changes it
 * reported itself, so a position is not scrolled to twice.
 */
enum class BookReaderCaller {
    INIT,
    MAIN_CONTENT,
    SLIDER,
    THUMBNAIL,
}
