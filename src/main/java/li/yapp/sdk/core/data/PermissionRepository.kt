package li.yapp.sdk.core.data

import li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource
import javax.inject.Inject

/**
 * What the app has stored about runtime permissions.
 */
class PermissionRepository @Inject constructor(
    private val dataStoreDataSource: PermissionDataStoreDataSource,
)
