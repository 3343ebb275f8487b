/*
 * Keeps the app's settings in one private SharedPreferences file, which is looked up through the
 * context on every access rather than held. Each property reads its key with a null default turned
 * into an empty value. It writes with apply, so a new value is visible to the next read at once
 * while the disk write happens in the background. The installation identifier is made on its first
 * request and survives clearExceptUdid; everything else is wiped by it.
 */
package li.yapp.sdk.config

import com.google.gson.Gson
import li.yapp.sdk.features.webview.presentation.view.HttpHeaderFromPreferencesType
import li.yapp.sdk.features.webview.presentation.view.HttpHeaderToPreferencesType
import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

/**
 * Reads and writes the app's stored settings; ApplicationModule builds one from the application
 * context.
 */
class YLDefaultManager(
    private val context: Context,
) {
    /**
     * A getter, not a stored value, so each access asks the context for the file by name. Separate
     * instances of this class therefore read and write the same data.
     */
    private val preferences: SharedPreferences
        get() = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** The sku of the app in use (the bundled one, or in the preview app the one last opened); empty until set. */
    var sku: String
        get() = preferences.getString(KEY_SKU, null).orEmpty()
        set(value) = preferences.edit().putString(KEY_SKU, value).apply()

    /** The activation code the app last activated with; empty when it has not activated. */
    var activationCode: String
        get() = preferences.getString(KEY_ACTIVATION_CODE, null).orEmpty()
        set(value) = preferences.edit().putString(KEY_ACTIVATION_CODE, value).apply()

    /** The locale (language tag) the app's settings were last loaded in; empty before the first load. */
    var lastLocale: String
        get() = preferences.getString(KEY_LAST_LOCALE, null).orEmpty()
        set(value) = preferences.edit().putString(KEY_LAST_LOCALE, value).apply()

    /** The sku for which the local data was last reset (BigBang); empty before the first one. */
    var bigBangSku: String
        get() = preferences.getString(KEY_BIG_BANG_SKU, null).orEmpty()
        set(value) = preferences.edit().putString(KEY_BIG_BANG_SKU, value).apply()

    /** The activation codes whose welcome (introduction) screens have been shown. */
    var welcomeShownCodes: Set<String>
        get() = preferences.getStringSet(KEY_WELCOME_SHOWN_CODES, null).orEmpty()
        set(value) = preferences.edit().putStringSet(KEY_WELCOME_SHOWN_CODES, value).apply()

    /** The extra HTTP headers sent with the web pages the app shows; none until set. */
    var httpHeaders: Map<String, String>
        get() = preferences.getString(KEY_HTTP_HEADERS, null)
            ?.let { Gson().fromJson<Map<String, String>>(it, HttpHeaderFromPreferencesType().type) }
            .orEmpty()
        set(value) = preferences.edit().putString(KEY_HTTP_HEADERS, Gson().toJson(value, HttpHeaderToPreferencesType().type)).apply()

    /** This installation's identifier: made at random on first use and kept from then on. */
    fun getUdid(): String {
        // A stored identifier is returned as is. Only when the key is missing is a new random UUID
        // made and saved, so the value stays fixed across calls and launches until the key is
        // removed.
        preferences.getString(KEY_UDID, null)?.let { return it }
        val udid = UUID.randomUUID().toString()
        preferences.edit().putString(KEY_UDID, udid).apply()
        return udid
    }

    /** Forgets every stored setting except the installation's identifier. */
    fun clearExceptUdid() {
        // The identifier is read before clearing, since clear would drop it. When none was stored
        // yet, none is written back, and the next getUdid makes a fresh one.
        val udid = preferences.getString(KEY_UDID, null)
        // The first apply is Kotlin's scope function on the editor, and the trailing apply() is
        // the editor's save. Clear and put go in one edit; the editor performs clear before the
        // puts, so the identifier survives.
        preferences.edit().clear().apply {
            if (udid != null) putString(KEY_UDID, udid)
        }.apply()
    }

    /**
     * Key names are the stored format: renaming one leaves existing values unreachable under the
     * new name.
     */
    private companion object {
        /**
         * The file name; changing it starts every setting and the identifier afresh.
         */
        const val PREFERENCES_NAME = "li.yapp.sdk.config.YLDefaultManager"
        const val KEY_SKU = "sku"
        const val KEY_ACTIVATION_CODE = "activation_code"
        const val KEY_LAST_LOCALE = "last_locale"
        const val KEY_BIG_BANG_SKU = "big_bang_sku"
        const val KEY_WELCOME_SHOWN_CODES = "welcome_shown_codes"
        const val KEY_UDID = "udid"
        const val KEY_HTTP_HEADERS = "http_headers"
    }
}
