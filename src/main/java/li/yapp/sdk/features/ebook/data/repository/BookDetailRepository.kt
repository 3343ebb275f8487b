/*
 * Fetches one book's detail from the content service as a Result.
 */
package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.model.api.YLService

/**
 * Reads the details of one book from the content server.
 */
@Singleton
class BookDetailRepository @Inject constructor(
    private val service: YLService,
) {
    /** The detail of book [bookId] on bookshelf [functionId]; a failed Result when it can't be read. */
    suspend fun fetchBookDetailJSON(functionId: String, bookId: String): Result<YLBookDetailJSON> =
        try {
            // The service already gives a Result; the catch turns a thrown exception, such as a
            // network error, into a failed one, so callers only handle Result.
            service.requestBookDetail(functionId, bookId)
        } catch (exception: Exception) {
            Result.failure(exception)
        }
}
