package li.yapp.sdk.features.ebook.domain.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The reading position kept for one book (one row per book in Room): [initialPosition] is the
 * page to open at, valid only while the book's version stamp still equals [hash].
 */
@Entity(tableName = "book_reader_local_state")
data class BookLocalState(
    @PrimaryKey
    @ColumnInfo(name = "book_id")
    val bookId: String,
    @ColumnInfo(name = "hash")
    val hash: Long,
    @ColumnInfo(name = "initial_position")
    val initialPosition: Int,
)
