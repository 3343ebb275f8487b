/*
 * Reads, on the IO dispatcher, the set of permission names saved in a private SharedPreferences
 * file.
 */
package li.yapp.sdk.core.data.datastore

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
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
) {
    /**
     * A getter, not a cached value: the platform returns the same preferences object for the same
     * name, so each access is cheap.
     */
    private val preferences
        get() = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** The names of the permission explanations already shown on this device. */
    suspend fun getDisplayedPermissions(): Set<String> = withContext(Dispatchers.IO) {
        // getStringSet may give null, hence orEmpty; toSet copies it because the set the platform
        // returns must not be changed by the caller.
        preferences.getStringSet(KEY_DISPLAYED_PERMISSIONS, emptySet()).orEmpty().toSet()
    }

    private companion object {
        /**
         * Changing the file name or the key loses what was saved before.
         */
        const val PREFERENCES_NAME = "li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource"
        const val KEY_DISPLAYED_PERMISSIONS = "displayed_permissions"
    }
}
