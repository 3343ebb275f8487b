package li.yapp.sdk.features.ebook.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao
import li.yapp.sdk.features.ebook.domain.entity.BookLocalState

/**
 * The reading positions the book reader keeps on the device, one per book, in Room through [dao].
 */
@Singleton
class BookReaderLocalStateRepository @Inject constructor(
    private val dao: BookReaderLocalStateDao,
) {
    /** The stored position of book [bookId]; null when none is stored. */
    suspend fun getStartPosition(bookId: String): BookLocalState? = dao.findByBookId(bookId)

    /** Replaces the stored position of the book [state] names. */
    suspend fun updateStartPosition(state: BookLocalState) = dao.update(state)

    /** Stores the position of a book that has none stored yet. */
    suspend fun insertStartPosition(state: BookLocalState) = dao.insert(state)
}
