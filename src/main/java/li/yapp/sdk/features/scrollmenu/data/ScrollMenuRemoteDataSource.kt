package li.yapp.sdk.features.scrollmenu.data

import li.yapp.sdk.features.scrollmenu.data.api.ScrollMenuJSON
import li.yapp.sdk.model.api.YLService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Fetches the scroll menu's settings through the content API.
 */
@Singleton
class ScrollMenuRemoteDataSource @Inject constructor(
    private val service: YLService,
) {
    /** The scroll menu at [url]; throws when it can't be read. */
    suspend fun requestScrollMenu(url: String): ScrollMenuJSON = service.requestScrollMenu(url)
}
