package li.yapp.sdk.features.freelayout.data.db

import androidx.room.Dao

/**
 * Room DAO of the search bar history of free-layout pages.
 */
@Dao
interface SearchBarHistoryDao
