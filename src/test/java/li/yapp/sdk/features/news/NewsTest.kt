package li.yapp.sdk.features.news

import li.yapp.sdk.AppRun
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The news tab: its page of free-layout cells, a like sent and shown. */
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
        app.click(main, "♡ いいね 3")
        app.await { "♥ いいね済み 4" in app.texts(main) }
        app.await { app.server.requests().any { it.startsWith("POST /news/like/n1") } }
    }
}
