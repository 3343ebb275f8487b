package li.yapp.sdk.features.ebook.domain.usecase

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository

/**
 * The data of a book for the PDF.js reader, through [repository].
 */
@Singleton
class PdfJsReaderUseCase @Inject constructor(
    private val repository: BookPdfJsReaderRepository,
)
