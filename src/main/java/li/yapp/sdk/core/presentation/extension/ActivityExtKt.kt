/*
 * Runs one of two callbacks based on the current window width, measured in dp.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity

import androidx.window.layout.WindowMetricsCalculator

fun Activity.executeWithWindowSize(
    onNormalScreen: () -> Unit = {},
    onLargeScreen: () -> Unit = {}
) {
    WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this).bounds.let {
        // Converts pixels to dp. For example, 1080 px at density 3.0 is 360 dp and counts as a
        // normal screen, while 600 dp or more counts as large.
        val widthDp = it.width() / resources.displayMetrics.density
        if (widthDp < 600) {
            onNormalScreen()
        } else {
            onLargeScreen()
        }
    }
}
