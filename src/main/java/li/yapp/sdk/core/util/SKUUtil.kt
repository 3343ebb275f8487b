package li.yapp.sdk.core.util

import li.yapp.sdk.config.YLDefaultManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Helpers around the app's SKU, shared by the application component.
 */
@Singleton
class SKUUtil @Inject constructor(
    private val defaultManager: YLDefaultManager,
)
