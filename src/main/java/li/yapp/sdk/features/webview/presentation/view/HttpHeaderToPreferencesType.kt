/*
 * Gson type token that captures Map<String, String> for Gson at runtime.
 */
package li.yapp.sdk.features.webview.presentation.view

import com.google.gson.reflect.TypeToken

class HttpHeaderToPreferencesType : TypeToken<Map<String, String>>()
