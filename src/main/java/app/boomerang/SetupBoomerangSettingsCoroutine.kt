/*
 * Removes the application's boomerang app settings and does nothing else.
 */
package app.boomerang

import li.yapp.sdk.BaseApplication

suspend fun setupBoomerangSettings(application: BaseApplication) {
    val appSettings = application.boomerangAppSettings
    appSettings.removeSettings(application)
}
