package li.yapp.sdk.core.presentation.extension

import android.content.Context
import android.content.pm.ApplicationInfo

/** True when the app was built debuggable (android:debuggable in its manifest). */
fun Context.isDebuggable(): Boolean =
    (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
