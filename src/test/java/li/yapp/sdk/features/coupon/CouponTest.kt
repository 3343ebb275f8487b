/*
 * Opens the coupon list from the More tab and checks its cells, their countdowns, and the use of a
 * coupon from its detail. Countdowns are checked through the formatted remaining-time strings.
 * When one ends, the app posts the coupon's use to the server and marks the cell used. openCoupons
 * is the shared path to the list, and every test closes its AppRun's server afterwards.
 */
package li.yapp.sdk.features.coupon

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.AppRun
import li.yapp.sdk.R
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The coupon list opened from the More tab, its countdowns, and a coupon's detail and use. */
@RunWith(RobolectricTestRunner::class)
class CouponTest {
    private val app = AppRun()

    @After
    fun stopServer() = app.close()

    private fun openCoupons(): Activity {
        val main = app.start()
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "Coupons" in app.texts(main) }
        app.click(main, "Coupons")
        app.await { "This week only" in app.texts(main) }
        return main
    }

    /**
     * The used label is read from resources, so the checks follow the app's own wording.
     */
    private fun used(main: Activity) = main.getString(R.string.coupon_used)

    @Test
    fun theListShowsItsCouponsAndACountdownReachingItsEndUsesTheCoupon() {
        val main = openCoupons()
        val texts = app.texts(main)
        assertTrue("$texts", listOf("Time sale", "A free drink", "2099/06/30").all { it in texts })
        assertTrue("$texts", used(main) in texts) // the free drink is used up

        // The expected text is built from the same resource with the hour, minute and second
        // arguments, so only an exact match counts.
        app.await { main.getString(R.string.coupon_remain_hours, 0, 0, 1) in app.texts(main) }
        assertTrue(main.getString(R.string.coupon_remain_days, 6) in app.texts(main))
        app.await { app.server.requests().any { it.startsWith("POST /coupondetail/timesale") } }
        // Once its countdown ends, the time sale joins the free drink as used, so two cells carry
        // the label.
        app.await { app.texts(main).count { it == used(main) } == 2 }
    }

    @Test
    fun aCouponsDetailOpensAndItsUseIsSent() {
        val main = openCoupons()
        app.click(main, "This week only")
        app.await { app.screen(main) is YLCouponDetailFragment && "Show this coupon at the till." in app.texts(main) }
        assertFalse(used(main) in app.texts(main))

        app.click(main, main.getString(R.string.coupon_use))
        app.await { app.server.requests().any { it.startsWith("POST /coupondetail/week") } }
        // After the use is posted, the detail shows the used label in place of the use button.
        app.await { used(main) in app.texts(main) && main.getString(R.string.coupon_use) !in app.texts(main) }
    }

    @Test
    fun aButtonCouponsUseStartsItsCountdownWhichUsesItAtItsEnd() {
        val main = openCoupons()
        app.click(main, main.getString(R.string.coupon_unfavorite)) // the first cell's favourite mark
        app.await { main.getString(R.string.coupon_favorite) in app.texts(main) }

        (app.screen(main)!!.requireView() as RecyclerView).scrollToPosition(4)
        // The list is scrolled to position 4, the fifth row, so that the button coupon is laid out
        // before its text is looked for.
        app.await { "Show at the till" in app.texts(main) }
        app.click(main, "Show at the till")
        app.await { app.screen(main) is YLCouponDetailFragment && main.getString(R.string.coupon_use) in app.texts(main) }
        app.click(main, main.getString(R.string.coupon_use))
        app.await { main.getString(R.string.coupon_use) !in app.texts(main) }
        // Using this coupon starts a countdown instead of posting at once, so nothing has been
        // sent yet.
        assertFalse(app.server.requests().any { it.startsWith("POST /coupondetail/button") })

        (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // Back returns to the list, where the button coupon's countdown shows and its use is
        // posted when it ends.
        app.await { app.screen(main) is YLCouponFragment }
        (app.screen(main)!!.requireView() as RecyclerView).scrollToPosition(4)
        app.await { main.getString(R.string.coupon_remain_hours, 0, 0, 3) in app.texts(main) }
        app.await { app.server.requests().any { it.startsWith("POST /coupondetail/button") } }
    }
}
