package li.yapp.sdk.core.util

import android.content.Context
import li.yapp.sdk.core.presentation.extension.isDebuggable

/**
 * Checks for what only a debuggable build allows.
 */
object YLDebugUtil {
    /**
     * Whether the content server's host may be changed through the launch URL (its "host"
     * query): only in a debuggable build.
     */
    fun isEnabledHostConfig(context: Context): Boolean = context.isDebuggable()
}
