package li.yapp.sdk.core.data

import javax.inject.Inject
import javax.inject.Singleton

/**
 * What the app knows about its launch, read from the tab bar settings.
 */
@Singleton
class AppLaunchInfoRepository @Inject constructor(
    private val tabBarSettingsRepository: TabBarSettingsRepository,
)
