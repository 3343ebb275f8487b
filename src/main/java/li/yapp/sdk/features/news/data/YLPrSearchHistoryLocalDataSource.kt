package li.yapp.sdk.features.news.data

import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The news search history stored in the app's Room database.
 */
@Singleton
class YLPrSearchHistoryLocalDataSource @Inject constructor(
    private val dao: NewsSearchHistoryDao,
)
