package li.yapp.sdk.features.form2

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.children
import li.yapp.sdk.AppRun
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The form of the More tab: filled, validated, sent, and left for its next screen. */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that the More list shows its last entry.
@Config(qualifiers = "h1200dp")
class FormTest {
    private val app = AppRun()

    @After
    fun stopServer() = app.close()

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) }?.toList() ?: emptyList())

    /** Types [text] into the field of the form whose hint is [hint]. */
    private fun type(screen: View, hint: String, text: String) =
        views(screen).filterIsInstance<EditText>().first { it.isShown && it.hint == hint }.setText(text)

    @Test
    fun aFormIsFilledValidatedSentAndExitsToItsNextScreen() {
        val main = app.start()
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "Form" in app.texts(main) }
        app.click(main, "Form")
        app.await { app.screen(main) is Form2Fragment && "Tell us about you." in app.texts(main) }
        val form = app.screen(main)!!.requireView()

        type(form, "Name", "Hanako")
        type(form, "Phone", "03-1234")
        app.click(main, "Next")
        assertTrue("Phone takes digits only" in app.texts(main))
        assertTrue("Birth year and month is required" in app.texts(main))

        type(form, "Phone", "0312345678")
        type(form, "YYYY", "1990")
        type(form, "MM", "4")
        app.click(main, "Next")
        app.await { "Select a shop" in app.texts(main) }
        app.click(main, "Select a shop")
        app.await { "Umeda" in app.texts(main) }
        app.click(main, "Umeda")
        app.await { "Umeda" in app.texts(main) && "Tenjin" !in app.texts(main) }
        app.click(main, "Next")

        app.await { "Send" in app.texts(main) }
        assertTrue(app.texts(main).containsAll(listOf("Hanako", "0312345678", "1990-04", "Umeda")))
        app.click(main, "Send")
        app.await { app.screen(main) is YLCustomDetailFragment }
        assertEquals(
            "POST /form/sample/send {\"name\":\"Hanako\",\"phone\":\"0312345678\",\"birth\":\"1990-04\",\"shop\":\"Umeda\",\"member\":\"\"}",
            app.server.requests().single { it.startsWith("POST") },
        )
        assertTrue((app.screen(main) as YLCustomDetailFragment).tabbarLink.href.endsWith("form/thanks.html"))
    }
}
