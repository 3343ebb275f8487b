package li.yapp.sdk.support

import li.yapp.sdk.config.YLDefaultManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * New Relic support, shared by the application component.
 */
@Singleton
class NewRelicSupport @Inject constructor(
    private val defaultManager: YLDefaultManager,
)
