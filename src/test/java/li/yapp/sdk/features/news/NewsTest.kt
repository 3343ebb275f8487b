/*
 * Covers the News tab. The page shows its cells, and a like tap updates the count on screen and
 * posts it to the server. The search screen, started for a result, returns a search link that the
 * main activity opens as a web detail. Reopening the search screen then checks that the earlier
 * word is listed and that tapping it returns the same link. The search activity's field and list
 * are reached by position, as the first and second children of the layout under its content view.
 */
package li.yapp.sdk.features.news

import li.yapp.sdk.AppRun
import li.yapp.sdk.core.presentation.view.YLMainActivity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The news tab: its page of free-layout cells, a like sent and shown, and the news search. */
@RunWith(RobolectricTestRunner::class)
class NewsTest {
    private val app = AppRun()

    @After
    fun stopServer() = app.close()

    @Test
    fun theNewsPageShowsItsCellsAndALikeIsSent() {
        val main = app.start() as YLMainActivity
        app.await { "News" in app.texts(main) }
        app.click(main, "News")
        app.await { app.screen(main) is YLPrDetailFragment && "Spring sale" in app.texts(main) }
        val texts = app.texts(main)
        assertTrue(texts.toString(), "Everything in the shop is 20% off this week." in texts)
        assertTrue(texts.toString(), "Our shops" in texts)
        // The like label with count 3 must become the liked label with count 4. The POST for n1 is
        // then awaited on its own.
        app.click(main, "♡ いいね 3")
        app.await { "♥ いいね済み 4" in app.texts(main) }
        app.await { app.server.requests().any { it.startsWith("POST /news/like/n1") } }
    }

    @Test
    fun aSearchOpensItsResult() {
        val main = app.start() as YLMainActivity
        app.await { "News" in app.texts(main) }
        app.click(main, "News")
        app.await { "Search the news" in app.texts(main) }
        app.click(main, "Search the news")
        // peek leaves the start recorded, keeping this intent for receiveResult while the activity
        // is obtained from main.
        var request = shadowOf(main).peekNextStartedActivityForResult().intent
        var search = app.next(main) as YLPrSearchActivity
        // The field is the first child of the layout under the content view; the cast fails if the
        // children change order.
        val field = (search.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as EditText
        field.setText("sale")
        // The search action submits the word, and the screen finishes with its link as the result.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        app.await { search.isFinishing }
        shadowOf(main).receiveResult(request, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        app.await { app.screen(main) is YLCustomDetailFragment }
        assertEquals("https://www.example.com/news/search?q=sale", (app.screen(main) as YLCustomDetailFragment).tabbarLink.href)
        // The search screen lists the word searched before, whose tap searches it again.
        main.onBackPressedDispatcher.onBackPressed()
        app.await { "Search the news" in app.texts(main) }
        app.click(main, "Search the news")
        request = shadowOf(main).peekNextStartedActivityForResult().intent
        search = app.next(main) as YLPrSearchActivity
        app.await { "sale" in app.texts(search) }
        val history = (search.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.view.ViewGroup).getChildAt(1) as android.widget.ListView
        // Tapping the first history row searches its word again. The screen ends with the same
        // link, read back through parseActivityResult.
        history.performItemClick(history.getChildAt(0), 0, 0)
        app.await { search.isFinishing }
        assertEquals("https://www.example.com/news/search?q=sale", YLPrSearchActivity.parseActivityResult(shadowOf(search).resultIntent)!!.toString())
    }
}
