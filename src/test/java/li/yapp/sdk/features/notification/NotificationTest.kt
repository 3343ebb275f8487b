/*
 * Launches SplashActivity the way a notification would, with the app code and a notification
 * identifier, and checks the dialog that the main activity then shows. For an identifier the
 * server holds, the dialog shows the notification's message; for one it lacks, it shows the
 * load-error text. dialogOf stores the test server's host first, follows the splash to the main
 * activity it starts, and finds the dialog fragment among that activity's fragments.
 */
package li.yapp.sdk.features.notification

import android.app.AlertDialog
import android.content.Intent
import android.widget.TextView
import li.yapp.sdk.AppRun
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.SplashActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A notification the app was opened from is shown with its message once the app has started. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    private val app = AppRun()

    @After
    fun stopServer() = app.close()

    /** Opens the app from the notification [identifier] and gives the dialog that shows it, once it shows [message]. */
    private fun dialogOf(identifier: String, message: String): AlertDialog? {
        // Stored before the splash is built, so the app's requests reach the test server.
        YLAPIUtil.setHostToSharedPreferences(app.application, app.server.url())
        val intent = Intent(app.application, SplashActivity::class.java)
            .putExtra("code", "sample")
            .putExtra(YLMainActivity.EXTRA_NOTIFICATION_IDENTIFIER, identifier)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // The splash starts the main activity itself; the test continues once that start is
        // recorded.
        app.await { shadowOf(splash).peekNextStartedActivity() != null }
        val main = app.next(splash) as YLMainActivity
        fun dialog() = (main.supportFragmentManager.fragments.firstOrNull { it is YLNotificationDialogFragment }
            as? YLNotificationDialogFragment)?.dialog as? AlertDialog
        // Waits for the exact message text, so a dialog showing a different message keeps the wait
        // going.
        app.await { dialog()?.findViewById<TextView>(android.R.id.message)?.text == message }
        return dialog()
    }

    @Test
    fun theNotificationTheAppWasOpenedFromShowsItsMessage() {
        assertEquals(true, dialogOf("welcome", "Thank you for installing the sample app.")?.isShowing)
    }

    @Test
    fun aNotificationTheServerDoesNotHoldSaysItCouldNotBeRead() {
        assertEquals(true, dialogOf("unknown", app.application.getString(R.string.notification_load_error))?.isShowing)
    }
}
