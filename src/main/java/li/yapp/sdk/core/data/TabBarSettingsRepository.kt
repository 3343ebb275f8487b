/*
 * Holds the last tab bar feed in one state flow that fetch fills and that current and observe
 * read. fetch replaces the feed only when the new one serializes differently.
 */
package li.yapp.sdk.core.data

import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The tab bar settings of the app, shared by the application component. The service is taken
 * lazily, so building this repository does not build the network service.
 */
@Singleton
class TabBarSettingsRepository @Inject constructor(
    private val service: Lazy<YLService>,
    @ApplicationCoroutineScope
    private val coroutineScope: CoroutineScope,
    private val defaultDispatcher: CoroutineDispatcher,
) {
    /**
     * Null means no fetch has succeeded yet; observe filters it out.
     */
    private val tabbar = MutableStateFlow<YLTabbarJSON.Feed?>(null)

    /** The tab bar settings loaded last; null until they have been loaded once. */
    val current: YLTabbarJSON.Feed?
        get() = tabbar.value

    /** The latest tab bar settings; nothing is emitted until they have been loaded once. */
    fun observe(): Flow<YLTabbarJSON.Feed> = tabbar.filterNotNull()

    /**
     * Loads the tab bar settings from [url] and hands them to every observer, unless they are
     * the same as those loaded last (the tab bar then keeps its screens).
     */
    suspend fun fetch(url: String): YLTabbarJSON.Feed {
        // A failed request throws out of fetch and leaves the stored feed as it was.
        val feed = withContext(defaultDispatcher) { service.get().requestTabbar(url).feed }
        val last = tabbar.value
        // Compared by their Gson JSON rather than equals, and the old instance is returned, so
        // observers get no new emission when nothing changed.
        if (last != null && YLGsonUtil.gson().toJson(last) == YLGsonUtil.gson().toJson(feed)) return last
        // Emits to every observe collector, such as the deeplink allow list, and updates current.
        tabbar.value = feed
        return feed
    }
}
