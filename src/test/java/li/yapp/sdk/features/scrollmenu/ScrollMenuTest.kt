/*
 * Opens scroll menus and checks their tab strip and pager: the sample menu from the More list, and
 * the looping and empty menus routed to by URL. A menu's entries become pages of a ViewPager2
 * whose current item follows the tab that was clicked. The empty menu is watched for failures
 * through the thread's uncaught exception handler.
 */
package li.yapp.sdk.features.scrollmenu

import androidx.viewpager2.widget.ViewPager2
import li.yapp.sdk.AppRun
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The scroll menu: a tab strip over its entries' screens, which switch on a tab. */
@RunWith(RobolectricTestRunner::class)
class ScrollMenuTest {
    private val app = AppRun()

    @After
    fun stopServer() = app.close()

    @Test
    fun theScrollMenuShowsItsEntriesScreensAndSwitchesOnATab() {
        val main = app.start() as YLMainActivity
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "Scroll menu" in app.texts(main) }
        app.click(main, "Scroll menu")
        app.await { app.screen(main) is YLScrollMenuFragment && "Thumbnails" in app.texts(main) }
        // The first entry's screen: the thumbnail home, with its entries' titles.
        app.await { "About" in app.texts(main) }

        app.click(main, "Album")
        app.await { "Sunrise" in app.texts(main) }
        val pager = app.screen(main)!!.requireView().findViewById<ViewPager2>(R.id.scroll_menu_pager)!!
        // Album is the second entry, so in a plain menu its page index is 1.
        assertEquals(1, pager.currentItem)
    }

    /** Opens the scroll menu served as scrollmenu/[name] from the More tab's screen. */
    private fun openMenu(name: String): YLMainActivity {
        val main = app.start() as YLMainActivity
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "Scroll menu" in app.texts(main) }
        // Routes from the More screen's fragment straight to the named menu, without an entry in
        // the More list.
        YLRouter.redirectToActivity(app.screen(main)!!, YLCommonEntry.makeFakeEntry(YLLink().also {
            it.href = "${app.server.url()}scrollmenu/$name"
            it.type = "application/json"
        }))
        return main
    }

    @Test
    fun aLoopingMenuRunsOnPastItsEndsAndSwipesOnlyAsItsSettingSays() {
        val main = openMenu("loop")
        app.await { app.screen(main) is YLScrollMenuFragment && "Album" in app.texts(main) }
        val pager = app.screen(main)!!.requireView().findViewById<ViewPager2>(R.id.scroll_menu_pager)!!
        // A looping menu reports Int.MAX_VALUE pages, so the pager can run on past either end of
        // its entries.
        assertEquals(Int.MAX_VALUE, pager.adapter!!.itemCount)
        // The start is an even index above zero, leaving pages on both sides of it.
        assertTrue(pager.currentItem > 0 && pager.currentItem % 2 == 0)
        // Swiping is off, as this menu's setting says; tabs still move the pager.
        assertFalse(pager.isUserInputEnabled)

        val lap = pager.currentItem
        app.click(main, "Album")
        app.await { "Sunrise" in app.texts(main) }
        // A tab moves the pager relative to the current lap: Album is one page past the start, not
        // index 1.
        assertEquals(lap + 1, pager.currentItem)
    }

    @Test
    fun anEmptyLoopingMenuOpensWithNoPages() {
        // A coroutine's failure on the main thread (a crash on a device) reaches this handler.
        val crashes = mutableListOf<Throwable>()
        // Installed on the test thread before the menu opens, so a failure thrown there is
        // recorded in the list instead of ending the test.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val main = openMenu("empty")
            app.await { app.screen(main)?.view?.findViewById<ViewPager2>(R.id.scroll_menu_pager)?.adapter?.itemCount == 0 }
            // Runs the remaining queued work, so a failure raised after the adapter is set also
            // reaches the handler.
            app.idle()
        } finally {
            // Cleared in finally so the handler does not outlive this test.
            Thread.currentThread().uncaughtExceptionHandler = null
        }
        // An empty list shows the empty menu opened with no pages and nothing failed.
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
