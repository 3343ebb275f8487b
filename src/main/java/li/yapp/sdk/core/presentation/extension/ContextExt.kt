/*
 * Reads the app's debuggable flag and finds the Activity behind a context that may sit inside
 * several wrappers.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo

/** True when the app was built debuggable (android:debuggable in its manifest). */
fun Context.isDebuggable(): Boolean =
    (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

/** The activity this context belongs to, unwrapping context wrappers; null when there is none. */
fun Context.getActivity(): Activity? {
    var context: Context? = this
    // Each step goes one wrapper inward; an Activity is itself a wrapper, so it is caught before
    // the chain ends.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
