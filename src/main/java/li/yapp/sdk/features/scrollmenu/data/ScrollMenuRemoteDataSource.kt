package li.yapp.sdk.features.scrollmenu.data

import li.yapp.sdk.model.api.YLService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Fetches the scroll menu's settings through the content API.
 */
@Singleton
class ScrollMenuRemoteDataSource @Inject constructor(
    private val service: YLService,
)
