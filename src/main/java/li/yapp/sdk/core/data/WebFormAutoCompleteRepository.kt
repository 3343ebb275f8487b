/*
 * Passes the fields entered on a page straight to the on-device store, which merges them with what
 * it already holds for that URL.
 */
package li.yapp.sdk.core.data

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField
import javax.inject.Inject

/**
 * The values stored for filling in web forms.
 */
class WebFormAutoCompleteRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataStoreDataSource: WebFormAutoCompleteDataStoreDataSource,
) {
    /** Keeps the values entered in the form of the page at [url]. */
    suspend fun saveFields(url: String, fields: List<WebFormAutoCompleteField>) {
        dataStoreDataSource.saveFields(url, fields)
    }
}
