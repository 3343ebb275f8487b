package li.yapp.sdk.core.util

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * Checks for what only a debuggable build allows.
 */
object YLDebugUtil {
    /**
     * Whether the content server's host may be changed through the launch URL (its "host"
     * query): only in a debuggable build.
     */
    fun isEnabledHostConfig(context: Context): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
