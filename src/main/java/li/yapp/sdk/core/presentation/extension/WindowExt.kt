/*
 * Sets the status bar colour and picks the icon contrast from the design's style.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.Window
import androidx.core.view.WindowCompat
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

/**
 * Paints the status bar [color] and sets its icons for [style]: dark icons on a light bar, light
 * icons on a dark one.
 */
fun Window.setStatusBarColor(color: Int, style: ApplicationDesignSettings.StatusBar.Style) {
    statusBarColor = color
    // Any style other than LIGHT gives light icons.
    WindowCompat.getInsetsController(this, decorView).isAppearanceLightStatusBars =
        style == ApplicationDesignSettings.StatusBar.Style.LIGHT
}
