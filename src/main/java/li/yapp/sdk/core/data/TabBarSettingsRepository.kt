package li.yapp.sdk.core.data

import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.model.api.YLService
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
)
