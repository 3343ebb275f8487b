/*
 * Fetches a PDF.js book from the content service as a Result.
 */
package li.yapp.sdk.features.ebook.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.ebook.data.api.PdfJsBookJSON
import li.yapp.sdk.model.api.YLService

/**
 * Reads the data of a book shown in the PDF.js reader from the content server.
 */
@Singleton
class BookPdfJsReaderRepository @Inject constructor(
    private val service: YLService,
) {
    /** The book at [url]; a failed Result when it can't be read. */
    suspend fun requestBook(url: String): Result<PdfJsBookJSON> =
        try {
            // Exceptions the service throws become a failed Result; a Result it returns passes
            // through unchanged.
            service.requestPdfJsBook(url)
        } catch (exception: Exception) {
            Result.failure(exception)
        }
}
