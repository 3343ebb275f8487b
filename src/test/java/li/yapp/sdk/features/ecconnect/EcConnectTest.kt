/*
 * Checks the shop's product list and a product's detail under Robolectric. openShop walks More,
 * then Shop, and returns the list's RecyclerView once the first row, Blue mug, shows. The tests
 * scroll the list to read its next page, mark a favourite, page through a detail's images, open an
 * image full screen and drag the description sheet past its close threshold. They also check
 * reload when a read fails, in some tests after app.recreate and with app.server closed. Results
 * are judged by texts on screen and by the request lines app.server keeps.
 */
package li.yapp.sdk.features.ecconnect

import android.app.Activity
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import li.yapp.sdk.AppRun
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDescriptionFragment
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDetailFragment
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment
import li.yapp.sdk.features.ecconnect.presentation.view.dialog.YLEcConnectImagePagerDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** EC Connect: the product list pages, and a product's detail opens with its images and description. */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that the More list shows its last entry.
@Config(qualifiers = "h1200dp")
class EcConnectTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own AppRun.
     */
    private val app = AppRun()

    /**
     * Runs after every test so that test's AppRun is closed.
     */
    @After
    fun stopServer() = app.close()

    /** Opens the shop from the More tab and returns its product list, once its first page shows. */
    private fun openShop(main: Activity): RecyclerView {
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "Shop" in app.texts(main) }
        app.click(main, "Shop")
        app.await { app.screen(main) is YLEcConnectListFragment && "Blue mug" in app.texts(main) }
        // The RecyclerView comes from the list fragment's binding, so tests can scroll it
        // directly.
        return (app.screen(main) as YLEcConnectListFragment).getBinding().recyclerView
    }

    @Test
    fun theListPagesAndAProductsDetailOpensWithItsImages() {
        val main = app.start()
        val list = openShop(main)
        // The next page is read when the list is scrolled to its end; the arrow then takes it back up.
        assertFalse(app.server.requests().any { it.startsWith("GET /ecconnect/sample/2") })
        // Scrolling to position 13 should read the next page; the list then holds 17 items.
        list.scrollToPosition(13)
        app.await { list.adapter!!.itemCount == 17 }
        list.scrollToPosition(15)
        // Silver fork is on the second page, and the up arrow shows only after the list has been
        // scrolled down.
        app.await { "Silver fork" in app.texts(main) && "↑" in app.texts(main) }
        app.click(main, "↑")
        // The arrow takes the list back to its first row and then hides.
        app.await { "Blue mug" in app.texts(main) && "↑" !in app.texts(main) }

        // The first row's star makes the product a favourite.
        app.click(main, "☆")
        // The star sends a POST for the first product, ec1, and turns filled once done.
        app.await { app.server.requests().any { it.startsWith("POST /favorite/ids?id=ec1") } && "★" in app.texts(main) }

        app.click(main, "Blue mug")
        app.await { app.screen(main) is YLEcConnectDetailFragment && "¥600" in app.texts(main) }
        val pager = app.screen(main)!!.requireView().findViewById<ViewPager>(R.id.image_pager)!!
        // Blue mug's detail pages through two images; › moves the pager from item 0 to item 1.
        assertEquals(2, pager.adapter!!.count)
        app.click(main, "›")
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun aTappedImageOpensFullScreenAndTheDescriptionClosesPastItsThreshold() {
        val main = app.start()
        openShop(main)
        app.click(main, "Red cup")
        app.await { app.screen(main) is YLEcConnectDetailFragment && "¥700" in app.texts(main) }
        val detail = app.screen(main)!!
        val pager = detail.requireView().findViewById<ViewPager>(R.id.image_pager)!!
        app.click(main, "›")
        // Tapping the shown image opens the image pager dialog in the detail's child fragment
        // manager, starting at the same item, 1.
        pager.getChildAt(1).performClick()
        app.idle()
        val dialog = detail.childFragmentManager.fragments.filterIsInstance<YLEcConnectImagePagerDialog>().single()
        assertEquals(1, (dialog.requireView() as ViewGroup).children.filterIsInstance<ViewPager>().single().currentItem)

        app.click(main, "Description")
        app.await { "Red cup, made by hand. Washes in the dishwasher." in app.texts(main) }
        val sheet = detail.childFragmentManager.fragments.filterIsInstance<YLEcConnectDescriptionFragment>().single()
        // The sheet's first child is the bar that the drag is sent to.
        val bar = (sheet.requireView() as ViewGroup).getChildAt(0)
        val threshold = sheet.closeThreshold.value
        // Sends DOWN at y = 10, a MOVE to 10 + by, then CANCEL rather than UP, and lets the
        // results run. With a threshold of t, a drag of t − 1 must keep the sheet and one of t + 1
        // must close it.
        fun drag(by: Float) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10f, 10f + by, 0))
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_CANCEL, 10f, 10f + by, 0))
            app.idle()
        }
        drag(threshold - 1)
        assertTrue(sheet.isAdded)
        drag(threshold + 1)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun aProductThatCantBeReadIsReadAgainOnReload() {
        val main = app.start()
        val list = openShop(main)
        list.scrollToPosition(13)
        app.await { list.adapter!!.itemCount == 17 }
        // Position 16 is the 17th and last item once the second page is in. That is Sold-out jug,
        // whose detail read fails and shows Reload.
        list.scrollToPosition(16)
        app.await { "Sold-out jug" in app.texts(main) }
        app.click(main, "Sold-out jug")
        app.await { app.screen(main) is YLEcConnectDetailFragment && "Reload" in app.texts(main) }
        app.click(main, "Reload")
        // Reload reads ec17 a second time. Reload shows again because that read fails too.
        app.await { app.server.requests().count { it.startsWith("GET /ecconnectdetail/ec17") } == 2 && "Reload" in app.texts(main) }
    }

    @Test
    fun aPageThatCantBeReadOnAListRecreatedSaysSoAndCanBeReadAgain() {
        // Built as a controller from the started activity's intent, because app.recreate takes a
        // controller.
        val main = Robolectric.buildActivity(YLMainActivity::class.java, app.start().intent).setup()
        openShop(main.get())
        // The screen is recreated (a rotation, say), its view models kept; then the next page can't be read.
        val again = app.recreate(main)
        val list = app.screen(again) as YLEcConnectListFragment
        // Waits until no load runs, so the page-2 read starts only after the server is closed.
        app.await { "Blue mug" in app.texts(again) && !list.isLoading }
        // With the server closed, the next page read fails; the list must show the reload error
        // and stop loading.
        app.server.close()
        list.getBinding().recyclerView.scrollToPosition(13)
        app.await { again.getString(R.string.reload_data_error_message) in app.texts(again) && !list.isLoading }
    }

    @Test
    fun aProductThatCantBeReadOnADetailRecreatedShowsItsReload() {
        val main = Robolectric.buildActivity(YLMainActivity::class.java, app.start().intent).setup()
        openShop(main.get())
        app.click(main.get(), "Blue mug")
        app.await { app.screen(main.get()) is YLEcConnectDetailFragment && "¥600" in app.texts(main.get()) }
        val again = app.recreate(main)
        app.await { "¥600" in app.texts(again) }
        // Closing the server makes the next detail read fail, so reloadData on the recreated
        // detail must show Reload.
        app.server.close()
        (app.screen(again) as YLEcConnectDetailFragment).reloadData()
        app.await { "Reload" in app.texts(again) }
    }
}
