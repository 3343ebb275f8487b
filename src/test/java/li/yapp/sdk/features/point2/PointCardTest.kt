package li.yapp.sdk.features.point2

import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.widget.ImageView
import li.yapp.sdk.AppRun
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL, main.window.attributes.screenBrightness)

        app.click(main, "Log out")
        app.await { app.server.requests().any { it.startsWith("POST /pointcard/logout") } }
        app.await { app.server.requests().count { it.startsWith("POST /pointcard/sample") } == 2 }
    }
}
