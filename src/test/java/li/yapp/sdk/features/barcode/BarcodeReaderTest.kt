/*
 * Opens the barcode reader from the More tab, with the camera permission granted and a test camera
 * whose current picture each test sets through BarcodeCamera.show. The reader should end only for
 * a QR code whose box lies in its capture frame, returning the code's text as an OK result. Codes
 * read this way are listed in the reader's history, and tapping one there ends the reader with it.
 * openReader, insideFrame and result share the click-and-wait steps of the AppRun, whose server is
 * closed after each test.
 */
package li.yapp.sdk.features.barcode

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import barcodecamera.BarcodeCamera
import com.google.mlkit.vision.barcode.common.Barcode
import li.yapp.sdk.AppRun
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The barcode reader opened from the More tab: codes read in its frame end it, and its history keeps them. */
@RunWith(RobolectricTestRunner::class)
class BarcodeReaderTest {
    private val app = AppRun()

    @Before
    fun grantCameraWithNothingBeforeIt() {
        shadowOf(app.application).grantPermissions(Manifest.permission.CAMERA)
        // Each test starts from an empty picture, so no code is in view before the test places
        // one.
        BarcodeCamera.show(BarcodeCamera.Picture(emptyList()))
    }

    @After
    fun stopServer() = app.close()

    private fun openReader(main: Activity): Activity {
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "Barcode reader" in app.texts(main) }
        app.click(main, "Barcode reader")
        // nextStartedActivity consumes each intent, so the intent is kept from inside the wait:
        // each pass takes the next started one and stops once it targets the full-screen activity.
        var intent: Intent? = null
        app.await {
            intent = shadowOf(main).nextStartedActivity
            intent?.component?.className == FullScreenFragmentActivity::class.java.name
        }
        // The reader is built from that intent by hand, and returned only when its explanation
        // shows and its loading message has gone.
        val reader = Robolectric.buildActivity(FullScreenFragmentActivity::class.java, intent).setup().get()
        val loading = reader.getString(R.string.barcode_reader_progress_message)
        app.await { reader.getString(R.string.barcode_reader_explanation) in app.texts(reader) && loading !in app.texts(reader) }
        return reader
    }

    /** A QR code in the middle of the capture frame (which sits 80dp down, 40dp in from each side). */
    private fun insideFrame(activity: Activity): Rect {
        val metrics = activity.resources.displayMetrics
        val x = metrics.widthPixels / 2
        // Worked example: on a 320 px wide screen at density 1, x is 160 and y is 80 + (320 − 80)
        // / 2 = 200, the middle of a square frame 240 px wide that starts 80 px down; the box then
        // runs from 140,180 to 180,220.
        val y = (80 * metrics.density + (metrics.widthPixels - 80 * metrics.density) / 2).toInt()
        return Rect(x - 20, y - 20, x + 20, y + 20)
    }

    private fun show(text: String, box: Rect) =
        BarcodeCamera.show(BarcodeCamera.Picture(listOf(BarcodeCamera.Code(Barcode.FORMAT_QR_CODE, text, box))))

    private fun result(reader: Activity): String? {
        app.await { reader.isFinishing }
        // A read ends the reader with RESULT_OK and the code's text under INTENT_RESULT_BARCODE.
        assertEquals(Activity.RESULT_OK, shadowOf(reader).resultCode)
        return shadowOf(reader).resultIntent.getStringExtra(YLBarcodeReaderFragment.INTENT_RESULT_BARCODE)
    }

    @Test
    fun aCodeInsideTheFrameEndsTheReaderWithItsTextOneOutsideItDoesNot() {
        val main = app.start()
        val reader = openReader(main)
        show("outside", Rect(0, 0, 20, 20))
        // A code that is ignored can't be awaited, so the reader gets ten idle-and-sleep rounds to
        // react to the outside code before it is checked to be still open.
        repeat(10) { app.idle(); Thread.sleep(20) }
        assertFalse(reader.isFinishing)

        show("inside", insideFrame(reader))
        assertEquals("inside", result(reader))
    }

    @Test
    fun theHistoryListsTheCodesReadAndATapEndsTheReaderWithOne() {
        val main = app.start()
        val first = openReader(main)
        show("outside", Rect(0, 0, 20, 20))
        show("first code", insideFrame(first))
        assertEquals("first code", result(first))
        // The picture is emptied so that the second reader starts with no code in view.
        BarcodeCamera.show(BarcodeCamera.Picture(emptyList()))

        val reader = openReader(app.start())
        val history = reader.getString(R.string.barcode_reader_footer_text)
        app.click(reader, history)
        app.await { "first code" in app.texts(reader) }
        // Only the code read inside the frame is in the history; the one shown outside it is not.
        assertFalse("outside" in app.texts(reader))
        app.click(reader, reader.getString(R.string.barcode_reader_history_back))
        app.await { history in app.texts(reader) && "first code" !in app.texts(reader) }

        app.click(reader, history)
        app.await { "first code" in app.texts(reader) }
        app.click(reader, "first code")
        assertEquals("first code", result(reader))
    }
}
