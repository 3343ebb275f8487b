package li.yapp.sdk.core.data.datastore

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stores what the app knows about runtime permissions on the device.
 */
@Singleton
class PermissionDataStoreDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
)
