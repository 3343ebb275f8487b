/*
 * Exercises the free-layout page reached from More. It checks the page's cells and window
 * brightness, the search box whose word opens a web result and then appears in the box's history,
 * and a reload when a favourite-saved event is published. It also covers a pop-up link that shows
 * the layout in a dialog that closes on its own link, and a pop-up link with no data that shows
 * only a toast. The local helpers walk only the views that are shown. dialog searches fragment
 * managers recursively, so a dialog held as a child of another fragment is still found.
 */
package li.yapp.sdk.features.freelayout

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import li.yapp.sdk.AppRun
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent
import li.yapp.sdk.features.freelayout.view.dialog.YLFreeLayoutDialog
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Free-layout pages and pop-ups, opened from the More tab of the sample app. */
@RunWith(RobolectricTestRunner::class)
class FreeLayoutTest {
    private val app = AppRun()

    @After
    fun stopServer() = app.close()

    /**
     * Waits for the More tab and opens it, then taps the entry once its title is shown.
     */
    private fun openFromMore(main: Activity, title: String) {
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { title in app.texts(main) }
        app.click(main, title)
    }

    /** [view] and the views in it that are shown. */
    private fun views(view: View): Sequence<View> =
        if (!view.isShown) emptySequence()
        else sequenceOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) } ?: emptySequence())

    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }.toList()

    /**
     * The first shown view of type T in that walk, or null if there is none.
     */
    private inline fun <reified T> find(view: View): T? = views(view).filterIsInstance<T>().firstOrNull()

    /**
     * Checks each top-level fragment, and then that fragment's children, before moving to the next
     * one. It returns the first YLFreeLayoutDialog it finds, or null.
     */
    private fun dialog(manager: FragmentManager): YLFreeLayoutDialog? =
        manager.fragments.firstNotNullOfOrNull { fragment: Fragment ->
            fragment as? YLFreeLayoutDialog ?: dialog(fragment.childFragmentManager)
        }

    @Test
    fun theFreeLayoutPageShowsItsCellsKeepsASearchInTheHistoryAndReloadsOnASavedFavourite() {
        val main = app.start() as FragmentActivity
        openFromMore(main, "Free layout")
        app.await { app.screen(main) is YLBioFragment && "Welcome" in app.texts(main) }
        val shown = app.texts(main)
        assertTrue(shown.containsAll(listOf("A page of free-layout cells", "Pop-up", "Our site", "First", "Second")))
        // The page sets the window brightness to 0.8; the delta absorbs float rounding.
        assertEquals(0.8f, main.window.attributes.screenBrightness, 0.001f)

        val input = find<YLAutoCompleteTextView>(app.screen(main)!!.requireView())!!
        assertEquals("Search the site", input.hint)
        input.setText("shoes")
        app.click(main, main.getString(R.string.bio_search_button))
        app.await { app.screen(main) is YLCustomDetailFragment }

        // Back returns to the free-layout page, whose search box must offer exactly the one word
        // searched as its history.
        main.onBackPressedDispatcher.onBackPressed()
        app.await {
            val history = (app.screen(main) as? YLBioFragment)?.view?.let { find<YLAutoCompleteTextView>(it) }?.adapter
            history != null && history.count == 1 && history.getItem(0) == "shoes"
        }

        val loads = app.server.requests().count { "/bio/sample" in it }
        // The event is produced from the test thread inside runBlocking. The page must then fetch
        // its document again, which shows as a higher count of its requests.
        runBlocking { EventSingleton.savedFavorites.produceEvent(YLFavoriteSaveDoneEvent()) }
        app.await { app.server.requests().count { "/bio/sample" in it } > loads }
    }

    @Test
    fun aPopUpLinkShowsTheFreeLayoutInADialogThatClosesOnItsLink() {
        val main = app.start() as FragmentActivity
        openFromMore(main, "Free layout")
        app.await { "Pop-up" in app.texts(main) }
        app.click(main, "Pop-up")
        // The dialog's view exists only once the dialog is shown, so the wait reads the dialog's
        // own texts and not the activity's.
        app.await { dialog(main.supportFragmentManager)?.view?.let { "Notice" in texts(it) } == true }
        val popup = dialog(main.supportFragmentManager)!!
        assertTrue("A free layout in a pop-up" in texts(popup.requireView()))
        views(popup.requireView()).filterIsInstance<TextView>().first { it.text == "Read more" }.performClick()
        app.await { app.screen(main) is YLCustomDetailFragment }
        // Tapping the link both opens the web detail and asks the dialog to dismiss.
        assertTrue(popup.isDismissRequested)
        assertFalse(popup.dialog?.isShowing == true)
    }

    @Test
    fun aPopUpLinkWithNoDataShowsTheNoDataToast() {
        val main = app.start() as FragmentActivity
        openFromMore(main, "Free layout")
        app.await { app.screen(main) is YLBioFragment }
        val link = YLLink().also {
            it.href = "${app.server.url()}popup/empty"
            it.type = "application/json"
        }
        // Routes a pop-up link whose document has no data straight from the page fragment through
        // YLRouter.
        YLRouter.redirectToActivity(app.screen(main)!!, YLCommonEntry.makeFakeEntry(link))
        app.await { ShadowToast.getTextOfLatestToast() == main.getString(R.string.no_data_found) }
        assertEquals(null, dialog(main.supportFragmentManager))
    }
}
