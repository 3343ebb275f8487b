/*
 * Turns a book reader feed into the page metadata the reader runs on. requestBookMetaData fetches
 * the feed and reads each reader setting from the feed's categories through value. It takes the
 * recommended book from the feed's links and the update time through parseDate. It also collects
 * the non-empty content sources of the entries. The content type then chooses between a PDF book
 * built from the first source and an image book built from all of them, and either kind throws
 * when it has no source.
 */
package li.yapp.sdk.features.ebook.data.repository

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.ebook.data.api.BookReaderJSON
import li.yapp.sdk.features.ebook.domain.entity.BindingDirection
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPageMetaData
import li.yapp.sdk.features.ebook.domain.entity.BookPageMetaData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPageMetaData
import li.yapp.sdk.features.ebook.domain.entity.PagingType
import li.yapp.sdk.features.ebook.domain.entity.ScrollDirection
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.YLCategory

/**
 * Reads the page metadata of a book from the content server.
 */
@Singleton
class BookReaderRepository @Inject constructor(
    private val service: YLService,
) {
    /**
     * The metadata of the book at [url]. A [contentType] of "application/pdf" makes it a PDF book,
     * whose PDF is the first entry's content; any other type a book of page images, one per entry.
     * Throws when the book can't be read or has no pages.
     */
    suspend fun requestBookMetaData(url: String, contentType: String): BookPageMetaData {
        // Any exception from the fetch reaches the caller unchanged, since no Result wraps it
        // here.
        val feed = service.requestBookReader(url).feed
        val settings = feed.category
        val id = feed.id
        val title = feed.title.orEmpty()
        // Only a term equal to "right", in any case, gives Right; a missing setting or any other
        // term gives Left.
        val bindingDirection =
            if (settings.value(KEY_BINDING_DIRECTION).equals("right", ignoreCase = true)) {
                BindingDirection.Right
            } else {
                BindingDirection.Left
            }
        val buyButtonLabel = settings.value(KEY_BUY_BUTTON_LABEL).orEmpty()
        // The first link with rel "related" and a non-empty href, or null when there is none.
        val recommendBook = feed.link.firstOrNull { it.rel == REL_RECOMMEND && it.href.isNotEmpty() }
        val pagingType =
            if (settings.value(KEY_PAGING_TYPE).equals("thumbnails", ignoreCase = true)) {
                PagingType.Thumbnails
            } else {
                PagingType.Slider
            }
        val scrollDirection =
            if (settings.value(KEY_SCROLL_DIRECTION).equals("vertical", ignoreCase = true)) {
                ScrollDirection.Vertical
            } else {
                ScrollDirection.Horizontal
            }
        // These flags are on only for the exact term "1"; "true", " 1" or a missing setting all
        // give false.
        val visibleDownloadButton = settings.value(KEY_DOWNLOAD_BUTTON) == "1"
        val utmParam = settings.value(KEY_UTM_PARAM).orEmpty()
        val restoredPreviousPosition = settings.value(KEY_RESTORE_POSITION) == "1"
        val downloadable = settings.value(KEY_DOWNLOADABLE) == "1"
        val enableSavePosition = settings.value(KEY_SAVE_POSITION) == "1"
        val lastUpdated = parseDate(feed.updated)
        // Entries without content or with an empty source are skipped, so a feed of 5 entries
        // where one lacks a source yields 4 pages.
        val sources = feed.entry.mapNotNull { it.content?.src?.takeIf(String::isNotEmpty) }

        // Only the bare type matches: "APPLICATION/PDF" counts as PDF, but "application/pdf;
        // charset=utf-8" does not.
        return if (contentType.equals(CONTENT_TYPE_PDF, ignoreCase = true)) {
            BookPdfPageMetaData(
                id = id,
                title = title,
                bindingDirection = bindingDirection,
                buyButtonLabel = buyButtonLabel,
                recommendBook = recommendBook,
                pagingType = pagingType,
                scrollDirection = scrollDirection,
                visibleDownloadButton = visibleDownloadButton,
                utmParam = utmParam,
                restoredPreviousPosition = restoredPreviousPosition,
                downloadable = downloadable,
                enableSavePosition = enableSavePosition,
                lastUpdated = lastUpdated,
                pdfUrl = sources.firstOrNull()
                    ?: throw IllegalStateException("no PDF for book $id at $url"),
            )
        } else {
            if (sources.isEmpty()) throw IllegalStateException("no pages for book $id at $url")
            BookImageListPageMetaData(
                id = id,
                title = title,
                bindingDirection = bindingDirection,
                buyButtonLabel = buyButtonLabel,
                recommendBook = recommendBook,
                pagingType = pagingType,
                scrollDirection = scrollDirection,
                visibleDownloadButton = visibleDownloadButton,
                utmParam = utmParam,
                restoredPreviousPosition = restoredPreviousPosition,
                downloadable = downloadable,
                enableSavePosition = enableSavePosition,
                lastUpdated = lastUpdated,
                pageUrls = sources,
            )
        }
    }

    /** The term of the setting [key]: a category whose scheme is the key or ends with "/" or "?" and it. */
    private fun List<YLCategory>.value(key: String): String? =
        firstOrNull { it.scheme == key || it.scheme.endsWith("/$key") || it.scheme.endsWith("?$key") }
            ?.term

    /** An ISO 8601 time ("2024-01-31T10:00:00+09:00", fractions of a second allowed); null if not one. */
    private fun parseDate(value: String?): Date? {
        // A null or empty time gives null without trying any pattern.
        if (value.isNullOrEmpty()) return null
        for (pattern in DATE_PATTERNS) {
            try {
                // A new formatter is made per attempt, since SimpleDateFormat keeps parse state
                // and can't be shared across threads. parse reads from the start and fails on the
                // first mismatch, so a time with fractions of a second fails the first pattern at
                // its dot and is read by the second.
                return SimpleDateFormat(pattern, Locale.US).parse(value)
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        // A time matching neither pattern, such as one without a zone, gives null instead of
        // failing the book.
        return null
    }

    private companion object {
        const val CONTENT_TYPE_PDF = "application/pdf"
        const val REL_RECOMMEND = "related"
        const val KEY_BINDING_DIRECTION = "binding_direction"
        const val KEY_BUY_BUTTON_LABEL = "buy_button_label"
        const val KEY_PAGING_TYPE = "paging_type"
        const val KEY_SCROLL_DIRECTION = "scroll_direction"
        const val KEY_DOWNLOAD_BUTTON = "download_button"
        const val KEY_UTM_PARAM = "utm_param"
        const val KEY_RESTORE_POSITION = "restore_position"
        const val KEY_DOWNLOADABLE = "downloadable"
        const val KEY_SAVE_POSITION = "save_position"
        /**
         * The patterns are tried in this order: first without milliseconds, then with them.
         */
        val DATE_PATTERNS = listOf("yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
    }
}
