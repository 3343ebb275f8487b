/*
 * Drives the app from launch through the More tab to My page, then checks three things: the page's
 * entries, the background colour of its blur view, and that the member card entry opens the point
 * card screen. Each step waits on the shared AppRun for the text or screen it needs before
 * clicking, so the clicks follow the order in which the screens appear.
 */
package li.yapp.sdk.features.point1

import android.graphics.drawable.ColorDrawable
import android.view.View
import li.yapp.sdk.AppRun
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My page: its entries over the veil of its blur style, each opening its link. */
@RunWith(RobolectricTestRunner::class)
class MypageTest {
    /**
     * One AppRun per test instance; close runs after every test, so each test gets its own run and
     * request log.
     */
    private val app = AppRun()

    @After
    fun stopServer() = app.close()

    @Test
    fun myPageShowsItsEntriesWithTheBlurStyleAndOpensOne() {
        val main = app.start() as YLMainActivity
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "My page" in app.texts(main) }
        app.click(main, "My page")
        app.await { "Member card" in app.texts(main) }

        assertTrue(app.texts(main).containsAll(listOf("Show your point card", "Point history")))
        // The veil is read as the ColorDrawable background of the blur view, so a change to
        // another drawable type fails this cast.
        val veil = main.findViewById<View>(R.id.mypage_blur)!!.background as ColorDrawable
        assertEquals(0x80000000.toInt(), veil.color)

        app.click(main, "Member card")
        app.await { app.screen(main) is YLPointCardFragment }

        // Back from the card returns to My page rather than leaving the app.
        main.onBackPressedDispatcher.onBackPressed()
        // The card's closing transition runs as the screen is drawn.
        app.await { app.draw(main); "Member card" in app.texts(main) }
        // A count of two means the sample page was requested when My page first opened and again
        // on returning from the card.
        assertEquals(2, app.server.requests().count { it.startsWith("GET /mypage/sample") })
    }
}
