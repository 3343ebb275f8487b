package li.yapp.sdk.core.presentation

import androidx.activity.result.ActivityResultCaller

/**
 * Requests runtime permissions for one fragment or activity; the DI modules build one per owner.
 */
class PermissionManager(
    private val caller: ActivityResultCaller,
)
