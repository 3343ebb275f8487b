/*
 * Exercises the point card screen from several entry points: the More tab, entries on My page, and
 * a tab of the app started with another configuration. The tests seed a cookie for the card's URL
 * and read the requests the content server records to check what was posted. They also inspect the
 * main activity's views and window. The login page runs in its own activity, which the helpers
 * build from the intent the main activity started, then hand its result back to the main activity.
 */
package li.yapp.sdk.features.point2

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import java.io.File
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.AppRun
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import rakutenpointcard.BarcodeActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The point card: its face with the member's code once logged in, and logging out. */
@RunWith(RobolectricTestRunner::class)
class PointCardTest {
    private val app = AppRun()

    @After
    fun stopServer() = app.close()

    @Test
    fun theCardShowsItsFaceWithItsCodeAfterLoginAndLogsOut() {
        val main = app.start() as YLMainActivity
        // What the login page leaves behind: the member's encrypted credentials as the card's cookie.
        val loginUrl = "${app.server.url()}pointcard/sample"
        // Set before the card opens, so the card's first POST to this URL carries the token; the
        // request check below relies on that.
        CookieManager.getInstance().setCookie(loginUrl, "member-token")
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "Point card" in app.texts(main) }
        app.click(main, "Point card")
        app.await { "Hanako Sato" in app.texts(main) }

        assertTrue(app.screen(main) is YLPointCardFragment)
        assertTrue(app.texts(main).containsAll(listOf("Member", "Points", "Rank", "Gold")))
        assertTrue(app.server.requests().any { it.startsWith("POST /pointcard/sample") && "member-token" in it })
        val barcode = main.findViewById<ImageView>(R.id.barcode)!!
        assertEquals(View.VISIBLE, barcode.visibility)
        assertNotNull(barcode.drawable)
        assertEquals(View.GONE, main.findViewById<ImageView>(R.id.qr_code)!!.visibility)
        // While the card is shown, its screen sets the window's brightness override to full.
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL, main.window.attributes.screenBrightness)

        // The card's data is written under point_card in the cache directory; the last step of the
        // test checks that logout removes it.
        val cache = File(main.cacheDir, "point_card/sample.json")
        assertTrue(cache.isFile)
        app.click(main, "Log out")
        app.await { app.server.requests().any { it.startsWith("POST /pointcard/logout") } }
        // Logging out reloads the card: a second POST to the card's URL follows the logout
        // request, and the next check shows it no longer carries the token.
        app.await { app.server.requests().count { it.startsWith("POST /pointcard/sample") } == 2 }
        assertFalse("member-token" in app.server.requests().last { it.startsWith("POST /pointcard/sample") })
        // The repository's logout is called directly with the card URL, and only after it returns
        // is the cache file checked.
        runBlocking { (app.screen(main) as YLPointCardFragment).repository.logout(loginUrl) }
        assertFalse(cache.exists())
    }

    @Test
    fun aMemberNotLoggedInGetsTheLoginPageWhichIsNotReopenedOnceLeft() {
        // This entry leads to a member who is not logged in, so the card starts the login page
        // activity instead of showing a face.
        val main = openFromMyPage("Log in to your card")
        val (login, page) = loginPage(main)
        assertEquals("${app.server.url()}pointcard/login.html", shadowOf(webView(page)).lastLoadedUrl)

        page.onBackPressedDispatcher.onBackPressed()
        assertTrue(page.isFinishing)
        // Robolectric does not deliver a finished activity's result on its own; this passes the
        // login page's result code and intent to the main activity.
        shadowOf(main).receiveResult(login, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        // Once the result arrives the guest card is posted again, giving two guest requests in
        // all.
        app.await { app.server.requests().count { it.startsWith("POST /pointcard/guest") } == 2 }
        app.idle()
        // Drains every intent started since; none may be the login page again.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.component == login.component })
    }

    @Test
    fun theLoginPagesLinkToAnAppScreenClosesItAndOpensTheScreenOnTheMainActivity() {
        val main = openFromMyPage("Log in to your card")
        val page = loginPage(main).second
        val webView = webView(page)

        @Suppress("DEPRECATION")
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "${app.server.url()}stampcard/sample"))
        assertTrue(page.isFinishing)
        app.await { app.screen(main) is YLStampcardFragment }
    }

    @Test
    fun aDemoCardShowsItsMessageAndItsCloseButtonTakesItAway() {
        val main = openFromMyPage("Demo card")
        // The demo card's message comes from the app's own string resource, not from the server.
        app.await { main.getString(R.string.point_card_message_demo) in app.texts(main) }
        assertTrue(app.texts(main).contains("Hanako Sato"))

        closeCard(main)
        assertTrue("My page" in app.texts(main))
    }

    @Test
    fun offlineTheCardIsShownFromItsCacheWithTheOfflineMessage() {
        val main = app.start() as YLMainActivity
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "Point card" in app.texts(main) }
        app.click(main, "Point card")
        app.await { "Hanako Sato" in app.texts(main) }
        // Closing first leaves My page under the card, so the second click on Point card, made
        // after the server is gone, opens the card again.
        closeCard(main)
        // With the server closed, the card's request fails, and what it shows must come from the
        // cache written by the first opening.
        app.server.close()

        app.click(main, "Point card")
        // The offline message sits in an AlertDialog held by a DialogFragment among the card
        // screen's child fragments. A missing step anywhere yields null, so the wait simply tries
        // again.
        fun dialog() = (app.screen(main)?.childFragmentManager?.fragments?.firstOrNull { it is DialogFragment } as? DialogFragment)?.dialog as? AlertDialog
        app.await { dialog()?.findViewById<TextView>(android.R.id.message)?.text == main.getString(R.string.point_card_message_offline) }
        assertTrue("Hanako Sato" in app.texts(main))
    }

    /** Taps the card's close button; its transition runs as the screen is drawn, frame by frame. */
    private fun closeCard(main: YLMainActivity) {
        main.findViewById<View>(R.id.close)!!.performClick()
        // Drawing on each try advances the closing transition, frame by frame.
        app.await { app.draw(main); app.screen(main) !is YLPointCardFragment }
    }

    @Test
    fun theNavigationBarsRakutenPointCardButtonOpensTheSdksBarcode() {
        // Started with the configuration named by this string, whose navigation bar has a barcode
        // button and a Card tab.
        val main = app.start("rakuten") as YLMainActivity
        app.await { "Point card barcode" in app.texts(main) }
        app.click(main, "Point card barcode")
        // Only the class of the started intent is checked; the barcode activity itself is never
        // created.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.any { it.component?.className == BarcodeActivity::class.java.name })
    }

    @Test
    fun aCardThatIsATabsOwnScreenCannotBeClosed() {
        val main = app.start("rakuten") as YLMainActivity
        app.await { "Card" in app.texts(main) }
        app.click(main, "Card")
        app.await { "Hanako Sato" in app.texts(main) }
        // The close button is hidden when the card is a tab's own screen.
        assertEquals(View.GONE, main.findViewById<View>(R.id.close)!!.visibility)
    }

    /**
     * Returns the login intent that the main activity started, together with an activity built
     * from that intent and taken through setup.
     */
    private fun loginPage(main: YLMainActivity): Pair<Intent, YLPointCardFullScreenActivity> {
        var login: Intent? = null
        app.await {
            // Each try drains the started-intent queue and keeps the first intent for the full
            // screen activity. Intents drained before it are discarded.
            login = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == YLPointCardFullScreenActivity::class.java.name }
            login != null
        }
        return login!! to Robolectric.buildActivity(YLPointCardFullScreenActivity::class.java, login).setup().get()
    }

    /**
     * The web view is taken as the first child of the content view, so the page's layout must keep
     * it there.
     */
    private fun webView(page: YLPointCardFullScreenActivity) = page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView

    /**
     * Clicks through More and My page, waits for the entry's text and clicks it; the caller waits
     * for whatever the entry opens.
     */
    private fun openFromMyPage(entry: String): YLMainActivity {
        val main = app.start() as YLMainActivity
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "My page" in app.texts(main) }
        app.click(main, "My page")
        app.await { entry in app.texts(main) }
        app.click(main, entry)
        return main
    }
}
