/*
 * Settings lookup over categories where the first match wins: for key "auth", both "auth" and
 * "a/auth" match but "oauth" does not. A missing key gives false or null.
 */
package li.yapp.sdk.model.gson

import android.content.Context

/**
 * The categories of a feed or entry. A setting is a category whose scheme is the key, or ends
 * with "/" and the key (e.g. "http://yapp.li/mypage?blur-effect-style"); its term is the value.
 */
class YLCategoryList : ArrayList<YLCategory>() {

    private fun find(key: String): YLCategory? =
        firstOrNull { it.scheme == key || it.scheme.endsWith("/$key") }

    fun hasCategoryValue(context: Context, key: String): Boolean = find(key) != null

    fun getCategoryValue(context: Context, key: String): String? = find(key)?.term
}
