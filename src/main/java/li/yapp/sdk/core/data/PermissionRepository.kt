package li.yapp.sdk.core.data

import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource
import javax.inject.Inject

/**
 * What the app has stored about runtime permissions.
 */
class PermissionRepository @Inject constructor(
    private val dataStoreDataSource: PermissionDataStoreDataSource,
) {
    /** The permission explanations already shown on this device. */
    suspend fun getDisplayedPermissions(): Set<PermissionManager.Permissions> =
        dataStoreDataSource.getDisplayedPermissions()
            .mapNotNull { name -> PermissionManager.Permissions.entries.firstOrNull { it.name == name } }
            .toSet()
}
