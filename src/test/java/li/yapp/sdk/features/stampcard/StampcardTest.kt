/*
 * Opens the stamp cards screen from the More list, collects its buttons from the view tree and
 * presses the first and then the second. The first press adds a stamp, updates the text and
 * triggers a delayed reload of the cards. The second press is refused, and the refusal's message
 * is read from the latest AlertDialog through its shadow.
 */
package li.yapp.sdk.features.stampcard

import android.widget.Button
import android.app.AlertDialog
import androidx.core.view.children
import android.view.View
import android.view.ViewGroup
import li.yapp.sdk.AppRun
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Stamp cards: a stamp is added, a refused one shows the error dialog. */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that the More list shows its last entry.
@Config(qualifiers = "h1200dp")
class StampcardTest {
    private val app = AppRun()

    @After
    fun stopServer() = app.close()

    /**
     * Every Button under the view, depth first in child order, so index 0 is the first card's
     * button.
     */
    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> view.children.flatMap { buttons(it) }.toList()
        else -> emptyList()
    }

    @Test
    fun aStampIsAddedAndARefusedOneShowsTheErrorDialog() {
        val main = app.start()
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "Stamp cards" in app.texts(main) }
        app.click(main, "Stamp cards")
        app.await { app.screen(main) is YLStampcardFragment && "Lunch card" in app.texts(main) }
        val screen = app.screen(main)!!
        // The closed card's links are all filtered out: only two cards get a stamp button.
        val stampButtons = buttons(screen.requireView())
        assertEquals(2, stampButtons.size)

        stampButtons[0].performClick()
        // After the POST to the coffee card, the text shows the new count.
        app.await { "Stamp added: 4 / 10 stamps" in app.texts(main) }
        assertTrue(app.server.requests().any { it.startsWith("POST /stampcard/coffee/stamp") })
        // The delayed task reads the cards again.
        app.await { app.server.requests().count { it.startsWith("GET /stampcard/sample") } == 2 }

        // Runs the pending work so the reloaded views are in place before the buttons are
        // collected again.
        app.idle()
        buttons(screen.requireView())[1].performClick()
        app.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(app.server.requests().any { it.startsWith("POST /stampcard/lunch/stamp") })
        // The dialog shows the message from the refusal of the lunch card's stamp.
        assertEquals("This card is full", shadowOf(dialog).message.toString())
    }
}
