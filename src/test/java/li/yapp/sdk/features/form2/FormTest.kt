/*
 * Walks the sample form from the More tab through each of its pages. It covers validation
 * messages, a shop chosen from a list, a choice in a bottom sheet, the location permission refused
 * and then granted with a simulated GPS fix, and a member card filled by the barcode reader with a
 * confirmation before replacing it. It ends with the summary and the exact POST body that sending
 * produces. The scan helper bridges the form and the reader: it takes the intent the form started
 * for a result, builds the reader from it, shows it a QR code, and hands the reader's result back
 * to the main activity. The second test opens form documents directly through the Router to check
 * the reload after a failed load and the message of a refused send.
 */
package li.yapp.sdk.features.form2

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.motion.widget.MotionLayout
import barcodecamera.BarcodeCamera
import com.google.mlkit.vision.barcode.common.Barcode
import li.yapp.sdk.AppRun
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The form of the More tab: filled, validated, sent, and left for its next screen. */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that the More list shows its last entry.
@Config(qualifiers = "h1200dp")
class FormTest {
    /**
     * A new instance per test, so every test has its own app and server, closed in the teardown.
     */
    private val app = AppRun()

    @After
    fun stopServer() = app.close()

    /** Types [text] into the field of the form whose hint is [hint]. */
    private fun type(screen: View, hint: String, text: String) =
        app.views(screen).filterIsInstance<EditText>().first { it.isShown && it.hint == hint }.setText(text)

    /** Taps the field's barcode icon and shows the reader a QR code of [text] in its frame; the reader ends with it. */
    private fun scan(main: Activity, screen: View, text: String) {
        // The tap makes the form start the reader for a result. Robolectric records that start
        // without launching anything, so the intent is read from the shadow and the reader is
        // built by hand.
        app.views(screen).first { it.isShown && it.contentDescription == "Scan a barcode" }.performClick()
        val request = shadowOf(main).nextStartedActivityForResult.intent
        val reader = Robolectric.buildActivity(FullScreenFragmentActivity::class.java, request).setup().get()
        val metrics = reader.resources.displayMetrics
        val x = metrics.widthPixels / 2
        // x is the horizontal centre of the screen. y is 80 dp in pixels plus half of the width
        // that remains, so a width of 480 px at density 1.5 gives 120 + 180 = 300. The code's box
        // is 40 px square around that point.
        val y = (80 * metrics.density + (metrics.widthPixels - 80 * metrics.density) / 2).toInt()
        val loading = reader.getString(R.string.barcode_reader_progress_message)
        // The code is shown only once the explanation text is up and the progress message is gone,
        // so the picture reaches a reader that is past loading.
        app.await { reader.getString(R.string.barcode_reader_explanation) in app.texts(reader) && loading !in app.texts(reader) }
        BarcodeCamera.show(BarcodeCamera.Picture(listOf(BarcodeCamera.Code(Barcode.FORMAT_QR_CODE, text, Rect(x - 20, y - 20, x + 20, y + 20)))))
        // Reading a code makes the reader finish with a result; the test continues only once it is
        // finishing.
        app.await { reader.isFinishing }
        // Delivers the reader's result code and intent to the main activity as the system would,
        // so the form receives the code. idle then runs the work that the result posted.
        shadowOf(main).receiveResult(request, shadowOf(reader).resultCode, shadowOf(reader).resultIntent)
        app.idle()
    }

    @Test
    fun aFormIsFilledValidatedSentAndExitsToItsNextScreen() {
        val main = app.start()
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "Form" in app.texts(main) }
        app.click(main, "Form")
        app.await { app.screen(main) is Form2Fragment && "Tell us about you." in app.texts(main) }
        val form = app.screen(main)!!.requireView()

        type(form, "Name (family name)", "Yamada")
        type(form, "Name (given name)", "Hanako")
        // A phone number with a hyphen and no birth month keep Next on the same page, with both
        // errors shown at once.
        type(form, "Phone", "03-1234")
        app.click(main, "Next")
        assertTrue("Phone takes digits only" in app.texts(main))
        assertTrue("Birth year and month is required" in app.texts(main))

        type(form, "Phone", "0312345678")
        type(form, "YYYY", "1990")
        // The single-digit month is later shown and sent zero-padded, as 1990-04.
        type(form, "MM", "4")
        app.click(main, "Next")
        app.await { "Select a shop" in app.texts(main) }
        app.click(main, "Select")
        app.await { "Opinion" in app.texts(main) }
        // Let go of the collapsed sheet: its expanding drag is off until a drag on a sheet that can expand.
        val sheet = app.screen(main)!!.requireView().requireViewById<MotionLayout>(R.id.bottom_sheet)
        sheet.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, 10f, 0))
        assertFalse(sheet.getTransition(R.id.transition_bottom_sheet_expand).isEnabled)
        app.click(main, "Opinion")
        app.await { "Question" !in app.texts(main) }
        // The location refused, the app's settings are offered.
        app.click(main, "Nearest shop")
        val asked = shadowOf(main).lastRequestedPermission
        // The result array has the same size as the recorded request, with every entry denied,
        // just as the system callback would deliver it.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        app.await { "Allow the location in the app settings" in app.texts(main) }
        app.click(main, "Allow the location in the app settings")
        // Robolectric records the settings screen as the next started activity, so its action can
        // be checked without leaving the app.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).nextStartedActivity.action)
        // The nearest shop to a device in Osaka.
        shadowOf(app.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = 34.70
            it.longitude = 135.50
            it.time = System.currentTimeMillis()
        })
        app.click(main, "Nearest shop")
        // The shop name must appear and the settings prompt must be gone, so the second tap used
        // the fix instead of asking again.
        app.await { "Umeda" in app.texts(main) && "Allow the location in the app settings" !in app.texts(main) }

        // The member card field is filled from the barcode reader; a second code replaces it once confirmed.
        shadowOf(app.application).grantPermissions(Manifest.permission.CAMERA)
        // Before any scan, the reader is given a picture that holds no code.
        BarcodeCamera.show(BarcodeCamera.Picture(emptyList()))
        val page = app.screen(main)!!.requireView()
        scan(main, page, "M-001")
        assertTrue(app.views(page).any { it is EditText && it.hint == "Member card" && it.text.toString() == "M-001" })
        scan(main, page, "M-002")
        // The field already holds M-001, so the second code is confirmed through an AlertDialog.
        // The positive button accepts, and idle runs the click's work.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("This field already holds a value. Replace it with the code read?", shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle()
        app.click(main, "Next")

        app.await { "Send" in app.texts(main) }
        // The send button is pushed down to the list's bottom.
        assertTrue(app.views(app.screen(main)!!.requireView()).first { it.id == R.id.form2_list_send }.let { (it.parent as View).paddingTop > 0 })
        // The summary lists every answer, with the padded month and the member card holding the
        // replacing code.
        assertTrue(app.texts(main).containsAll(listOf("Yamada", "Hanako", "0312345678", "1990-04", "Opinion", "Umeda", "M-002")))
        app.click(main, "Send")
        app.await { app.screen(main) is YLCustomDetailFragment }
        // The body holds every field key in a fixed order. The address fields were never filled,
        // and they are sent as empty strings rather than left out. single fails if more than one
        // POST was made.
        assertEquals(
            "POST /form/sample/send {\"name_family\":\"Yamada\",\"name_given\":\"Hanako\",\"phone\":\"0312345678\",\"birth\":\"1990-04\",\"topic\":\"Opinion\",\"address_postal_code\":\"\",\"address_prefecture\":\"\",\"address_street\":\"\",\"shop\":\"Umeda\",\"member\":\"M-002\"}",
            app.server.requests().single { it.startsWith("POST") },
        )
        // After sending, the form leaves for a web detail whose tab bar link ends in the thanks
        // page.
        assertTrue((app.screen(main) as YLCustomDetailFragment).tabbarLink.href.endsWith("form/thanks.html"))
    }

    @Test
    fun aFailedLoadOffersARetryAndARefusedSendShowsItsMessage() {
        val main = app.start()
        // Opens a form document on the test server straight through the Router as a JSON link,
        // without going through the More tab.
        fun open(path: String) = Router.open(main, null, YLCommonEntry.makeFakeEntry(YLLink().also {
            it.href = "${app.server.url()}$path"
            it.type = "application/json"
        }))
        open("form/missing")
        val reload = main.getString(R.string.common_text_reload)
        // A failed load shows the reload button. Its tap must request the form a second time, so
        // the GET count reaches 2.
        app.await { reload in app.texts(main) }
        app.click(main, reload)
        app.await { app.server.requests().count { it.startsWith("GET /form/missing") } == 2 }

        open("form/refused")
        app.await { "Comment" in app.texts(main) }
        app.click(main, "Next")
        app.await { "Send" in app.texts(main) }
        // The send button is pushed down to the list's bottom.
        assertTrue(app.views(app.screen(main)!!.requireView()).first { it.id == R.id.form2_list_send }.let { (it.parent as View).paddingTop > 0 })
        app.click(main, "Send")
        // The server refuses the send. Its message is shown, and the form screen stays instead of
        // moving on.
        app.await { "This form is closed" in app.texts(main) }
        assertTrue(app.screen(main) is Form2Fragment)
    }
}
