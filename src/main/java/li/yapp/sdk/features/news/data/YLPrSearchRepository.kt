package li.yapp.sdk.features.news.data

import li.yapp.sdk.model.api.YLService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * News search results, fetched through the content API.
 */
@Singleton
class YLPrSearchRepository @Inject constructor(
    private val service: YLService,
)
