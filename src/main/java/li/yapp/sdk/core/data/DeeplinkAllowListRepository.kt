package li.yapp.sdk.core.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import li.yapp.sdk.di.ApplicationCoroutineScope
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The list of deep links the app may open, derived from the tab bar settings in the application
 * scope.
 */
@Singleton
class DeeplinkAllowListRepository @Inject constructor(
    private val tabBarSettingsRepository: TabBarSettingsRepository,
    @ApplicationCoroutineScope
    private val coroutineScope: CoroutineScope,
) {
    /** The hosts whose links a deep link may open, from the latest tab bar settings; empty before they load. */
    val allowList: StateFlow<List<String>> = tabBarSettingsRepository.observe()
        .map { it.deeplinkAllowList.orEmpty() }
        .stateIn(coroutineScope, SharingStarted.Eagerly, tabBarSettingsRepository.current?.deeplinkAllowList.orEmpty())
}
