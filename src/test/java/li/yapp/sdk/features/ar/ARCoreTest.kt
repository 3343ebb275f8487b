/*
 * Opens the AR screen from the More list and checks its session setup, its close button, and what
 * happens when the camera permission is refused. openAR taps AR, takes the YLARCoreActivity intent
 * from the activities the main screen started, and builds that activity with Robolectric, because
 * Robolectric only records started activities. The first test grants the camera permission before
 * opening. The second leaves it refused and answers the permission request with DENIED.
 */
package li.yapp.sdk.features.ar

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import li.yapp.sdk.AppRun
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The AR screen: its session looks for the server's images, and it closes on exit. */
@RunWith(RobolectricTestRunner::class)
class ARCoreTest {
    private val app = AppRun()

    @After
    fun stopServer() = app.close()

    @Test
    fun theARScreenConfiguresItsSessionWithTheServersImagesAndClosesOnExit() {
        shadowOf(app.application).grantPermissions(Manifest.permission.CAMERA)
        val ar = openAR()
        val fragment = ar.supportFragmentManager.findFragmentById(R.id.ar_core_container) as YLARCoreAugmentedImageFragment
        // The session's augmented images arrive asynchronously, so the test waits until there are
        // some.
        app.await { fragment.session.augmentedImages.isNotEmpty() }

        // Both of the server's images are registered by name, and logo keeps its width of 64.
        assertEquals(setOf("poster", "logo"), fragment.session.augmentedImages.keys)
        assertEquals(64, fragment.session.augmentedImages.getValue("logo").width)
        app.click(ar, "Close")
        assertTrue(ar.isFinishing)
    }

    @Test
    fun refusingTheCameraShowsTheDialogThatClosesTheScreen() {
        val ar = openAR()
        // Answers the activity's last permission request with a denial, as the system would.
        val request = shadowOf(ar).lastRequestedPermission
        ar.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val fragment = ar.supportFragmentManager.findFragmentById(R.id.ar_core_container)!!
        // The error dialog is the AR fragment's first child fragment, read as an AlertDialog when
        // present.
        fun dialog() = (fragment.childFragmentManager.fragments.firstOrNull() as? DialogFragment)?.dialog as? AlertDialog
        app.await { dialog()?.findViewById<TextView>(android.R.id.message)?.text == ar.getString(R.string.ar_permission_error_message) }

        // Runs pending tasks before the dialog's button is clicked.
        app.idle()
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(ar.isFinishing)
    }

    private fun openAR(): YLARCoreActivity {
        val main = app.start() as YLMainActivity
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "AR" in app.texts(main) }
        app.click(main, "AR")
        // Skips other started activities until it reaches the AR one.
        val intent = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == YLARCoreActivity::class.java.name }
        return Robolectric.buildActivity(YLARCoreActivity::class.java, intent).setup().get()
    }
}
