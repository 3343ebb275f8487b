package li.yapp.sdk.features.introduction.data

import li.yapp.sdk.core.data.TabBarSettingsRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Settings of the welcome (introduction) screens, read from the tab bar settings.
 */
@Singleton
class WelcomeSettingsRepository @Inject constructor(
    private val tabBarSettingsRepository: TabBarSettingsRepository,
)
