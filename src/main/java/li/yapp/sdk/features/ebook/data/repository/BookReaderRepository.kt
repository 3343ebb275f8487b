package li.yapp.sdk.features.ebook.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.model.api.YLService

/**
 * Reads the page metadata of a book from the content server.
 */
@Singleton
class BookReaderRepository @Inject constructor(
    private val service: YLService,
)
