package li.yapp.sdk.core.data

import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.di.ApplicationCoroutineScope
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's design settings, derived from the tab bar settings in the application scope.
 */
@Singleton
class ApplicationDesignSettingsRepository @Inject constructor(
    private val tabBarSettingsRepository: TabBarSettingsRepository,
    @ApplicationCoroutineScope
    private val coroutineScope: CoroutineScope,
)
