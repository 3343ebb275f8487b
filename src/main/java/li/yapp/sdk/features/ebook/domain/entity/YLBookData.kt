package li.yapp.sdk.features.ebook.domain.entity

/**
 * The book opened in the book reader; handed to the reader's view model when it is created.
 * [requestUrl] is where the reader reads the book's page data, [contentType] the MIME type of
 * the book's link ("application/pdf" for a PDF book, anything else for a book of page images).
 */
data class YLBookData(
    val requestUrl: String,
    val contentType: String,
)
