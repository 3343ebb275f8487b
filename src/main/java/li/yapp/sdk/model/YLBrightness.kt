/*
 * Switches an activity's window between full and system brightness by rewriting its layout
 * attributes.
 */
package li.yapp.sdk.model

import android.app.Activity
import android.view.WindowManager

/**
 * Sets the brightness of an activity's window, for screens (such as the point card) whose codes
 * are read by scanners.
 */
object YLBrightness {
    /** Full brightness. */
    const val MAX = 0

    /** The user's own brightness. */
    const val DEFAULT = 1

    fun switchBrightness(activity: Activity, mode: Int) {
        val window = activity.window ?: return
        val params = window.attributes
        // Any mode other than MAX, including DEFAULT or an unknown value, hands brightness back to
        // the system setting.
        params.screenBrightness = if (mode == MAX) {
            WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        } else {
            WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        }
        // Assigned back because changes take effect only through setAttributes.
        window.attributes = params
    }
}
