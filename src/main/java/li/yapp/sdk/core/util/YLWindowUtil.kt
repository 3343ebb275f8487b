package li.yapp.sdk.core.util

import android.content.Context

/**
 * Sizes of the display, in px.
 */
object YLWindowUtil {
    @JvmStatic
    fun getDisplayWidth(context: Context?): Int = context?.resources?.displayMetrics?.widthPixels ?: 0

    @JvmStatic
    fun getDisplayHeight(context: Context?): Int = context?.resources?.displayMetrics?.heightPixels ?: 0
}
