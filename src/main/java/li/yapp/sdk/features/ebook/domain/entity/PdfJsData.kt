package li.yapp.sdk.features.ebook.domain.entity

/**
 * A book opened in the PDF.js reader: its id and title (for screen tracking) and the PDF that the
 * reader shows.
 */
data class PdfJsData(
    val id: String,
    val title: String,
    val pdfUrl: String,
)
