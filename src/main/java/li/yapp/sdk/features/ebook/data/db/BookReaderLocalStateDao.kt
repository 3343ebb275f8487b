package li.yapp.sdk.features.ebook.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import li.yapp.sdk.features.ebook.domain.entity.BookLocalState

/**
 * Room DAO of the book reader's local state (the last page read of each book).
 */
@Dao
interface BookReaderLocalStateDao {
    /** The stored state of book [bookId]; null when none is stored. */
    @Query("SELECT * FROM book_reader_local_state WHERE book_id = :bookId LIMIT 1")
    suspend fun findByBookId(bookId: String): BookLocalState?

    /** Stores the state of a book that has none yet. */
    @Insert
    suspend fun insert(state: BookLocalState)

    /** Replaces the stored state of the book [state] names. */
    @Update
    suspend fun update(state: BookLocalState)
}
