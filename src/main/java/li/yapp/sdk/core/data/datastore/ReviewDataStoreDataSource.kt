package li.yapp.sdk.core.data.datastore

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stores the app review state on the device.
 */
@Singleton
class ReviewDataStoreDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
)
