package li.yapp.sdk.core.data.datastore

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stores the values for filling in web forms on the device.
 */
@Singleton
class WebFormAutoCompleteDataStoreDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
    private val serializer: WebFormAutoCompleteSerializer,
)
