/*
 * Gson type token that keeps Map<String, String> as a generic type at runtime.
 */
package li.yapp.sdk.features.webview.presentation.view

import com.google.gson.reflect.TypeToken

class HttpHeaderFromPreferencesType : TypeToken<Map<String, String>>()
