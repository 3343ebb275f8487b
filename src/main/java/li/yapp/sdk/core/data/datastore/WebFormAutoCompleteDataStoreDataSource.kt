/*
 * Keeps, per page URL, a JSON list of name and value pairs in private SharedPreferences.
 * saveFields reads the list kept before, merges the new fields over it and writes the result back
 * on the IO dispatcher.
 */
package li.yapp.sdk.core.data.datastore

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stores the values for filling in web forms on the device.
 */
@Singleton
class WebFormAutoCompleteDataStoreDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
    private val serializer: WebFormAutoCompleteSerializer,
) {
    private val preferences by lazy {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Keeps the fields entered on the page at [url], merged over those kept before: a field of
     * the same name takes the new value.
     */
    suspend fun saveFields(url: String, fields: List<WebFormAutoCompleteField>) = withContext(Dispatchers.IO) {
        // Insertion order keeps old fields first in their stored order and appends new names; for
        // stored a=1, b=2 and new b=3, c=4, the result is a=1, b=3, c=4.
        val merged = LinkedHashMap<String, String>()
        readFields(url).forEach { merged[it.key] = it.value }
        fields.forEach { merged[it.key] = it.value }
        val stored = merged.map { (key, value) -> WebFormAutoCompleteField(key, value) }
        // The full URL is the key, so the same page with a different query string is kept
        // separately.
        preferences.edit().putString(url, Gson().toJson(stored)).apply()
    }

    /** The fields kept for the page at [url]; none when nothing was kept or it can't be read. */
    fun readFields(url: String): List<WebFormAutoCompleteField> {
        val json = preferences.getString(url, null) ?: return emptyList()
        // Malformed JSON gives no fields instead of an exception, and the JSON text null, which
        // Gson reads as null, also ends as an empty list.
        return runCatching {
            Gson().fromJson<List<WebFormAutoCompleteField>>(json, FIELDS_TYPE.type)
        }.getOrNull().orEmpty()
    }

    private companion object {
        const val PREFERENCES_NAME = "web_form_auto_complete"
        /**
         * A TypeToken carries the element type, which a plain List class would lose to erasure.
         */
        val FIELDS_TYPE = object : TypeToken<List<WebFormAutoCompleteField>>() {}
    }
}
