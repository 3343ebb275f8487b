package li.yapp.sdk.features.atom

import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.AppRun
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Block (atom) pages, opened from the More tab of the sample app. */
@RunWith(RobolectricTestRunner::class)
class AtomTest {
    private val app = AppRun()

    @After
    fun stopServer() = app.close()

    @Test
    fun theBlockPageShowsItsBlocksAndATapFollowsItsLink() {
        val main = app.start() as FragmentActivity
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "Blocks" in app.texts(main) }
        app.click(main, "Blocks")
        app.await { app.screen(main) is AtomFragment && "Block page" in app.texts(main) }
        app.click(main, "See the photos")
        app.await { app.screen(main) is YLPhotoFragment }
    }

    @Test
    fun aPageThatFailsToLoadShowsTheErrorWhoseButtonLoadsItAgain() {
        val main = app.start() as FragmentActivity
        app.await { app.screen(main) != null }
        val link = YLLink().also {
            it.href = "${app.server.url()}atom/missing"
            it.type = "application/json"
        }
        YLRouter.redirectToActivity(app.screen(main)!!, YLCommonEntry.makeFakeEntry(link))
        val reload = main.getString(R.string.common_text_reload)
        app.await { app.screen(main) is AtomFragment && reload in app.texts(main) }
        val loads = app.server.requests().count { "/atom/missing" in it }
        app.click(main, reload)
        app.await { app.server.requests().count { "/atom/missing" in it } > loads }
    }
}
