/*
 * Animates a progress bar to a new value.
 */
package li.yapp.sdk.core.presentation.extension

import android.widget.ProgressBar

/**
 * Moves the bar to [progress] with the platform's animation, so page loading reads as a smooth
 * fill rather than jumps.
 */
fun ProgressBar.updateProgressWithAnimation(progress: Int) {
    // The animated overload needs API level 24.
    setProgress(progress, true)
}
