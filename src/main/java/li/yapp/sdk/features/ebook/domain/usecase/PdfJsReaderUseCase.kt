/*
 * Turns the feed JSON from the repository into the single PdfJsData the reader opens. mapCatching
 * turns the exceptions thrown here into a failed Result, and a failure from the repository passes
 * through unchanged.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository
import li.yapp.sdk.features.ebook.domain.entity.PdfJsData

/**
 * The data of a book for the PDF.js reader, through [repository].
 */
@Singleton
class PdfJsReaderUseCase @Inject constructor(
    private val repository: BookPdfJsReaderRepository,
) {
    /**
     * The book at [url]: the feed's first entry, its PDF from the entry's content. A feed without
     * an entry, or an entry without a PDF, is a failure.
     */
    suspend fun requestBookPages(url: String): Result<PdfJsData> =
        repository.requestBook(url).mapCatching { json ->
            val entry = json.feed.entry.firstOrNull()
                ?: throw IllegalStateException("no book at $url")
            // A missing content or src becomes an empty string, which the check below rejects.
            val pdfUrl = entry.content?.src.orEmpty()
            if (pdfUrl.isEmpty()) throw IllegalStateException("no PDF for book ${entry.id}")
            // An empty entry id or title falls back to the feed's; a null feed title gives an
            // empty title.
            PdfJsData(
                id = entry.id.ifEmpty { json.feed.id },
                title = entry.title.ifEmpty { json.feed.title.orEmpty() },
                pdfUrl = pdfUrl,
            )
        }
}
