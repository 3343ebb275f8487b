package li.yapp.sdk.features.freelayout.data

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The search bar history of free-layout pages, through [localDataSource].
 */
@Singleton
class SearchBarHistoryRepository @Inject constructor(
    private val localDataSource: SearchBarHistoryLocalDataSource,
)
