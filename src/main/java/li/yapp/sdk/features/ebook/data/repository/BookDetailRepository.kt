package li.yapp.sdk.features.ebook.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.model.api.YLService

/**
 * Reads the details of one book from the content server.
 */
@Singleton
class BookDetailRepository @Inject constructor(
    private val service: YLService,
)
