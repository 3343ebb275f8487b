package li.yapp.sdk.features.ebook.data.db

import androidx.room.Dao

/**
 * Room DAO of the book reader's local state (the last page read of each book).
 */
@Dao
interface BookReaderLocalStateDao
