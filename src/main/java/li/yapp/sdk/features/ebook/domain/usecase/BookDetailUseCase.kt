package li.yapp.sdk.features.ebook.domain.usecase

import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.ebook.data.repository.BookDetailRepository

/**
 * The details of one book for the book detail screen, through [repository].
 */
@Singleton
class BookDetailUseCase @Inject constructor(
    private val repository: BookDetailRepository,
) {
    /** The detail of book [bookId] on bookshelf [functionId]. */
    suspend fun fetchBookDetailJSON(functionId: String, bookId: String): Result<YLBookDetailJSON> =
        repository.fetchBookDetailJSON(functionId, bookId)
}
