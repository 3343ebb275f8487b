package li.yapp.sdk.core.data.datastore

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reads and writes the stored web form values.
 */
@Singleton
class WebFormAutoCompleteSerializer @Inject constructor(
    @ApplicationContext private val context: Context,
)
