package li.yapp.sdk.features.freelayout.data

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao

/**
 * The search bar history of free-layout pages, kept in the app's Room database.
 */
@Singleton
class SearchBarHistoryLocalDataSource @Inject constructor(
    private val dao: SearchBarHistoryDao,
)
