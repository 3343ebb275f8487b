/*
 * Drives the sample app and checks where links land: tab taps, links followed from a screen, back
 * presses, and Router's resolution of a URL and MIME type into a destination. Each test starts the
 * app with app.start(), waits with app.await until a condition on the screen or its texts holds,
 * and reads the shown screen through app.screen. stopServer closes the app after every test, so no
 * test sees another's server.
 */
package li.yapp.sdk.core.presentation

import li.yapp.sdk.AppRun
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Links open the app's screens: each tab its screen, a link followed in a screen one above it. */
@RunWith(RobolectricTestRunner::class)
class LinksTest {
    /**
     * JUnit builds a new instance of the class for each test method, so each test gets its own
     * AppRun.
     */
    private val app = AppRun()

    @After
    fun stopServer() = app.close()

    /**
     * Wraps a link with the given href and MIME type into an entry, the form that
     * YLRouter.redirectToActivity and Router.open take.
     */
    private fun link(href: String, type: String) = YLCommonEntry.makeFakeEntry(YLLink().also {
        it.href = href
        it.type = type
    })

    @Test
    fun tabsShowTheirScreensAndAFollowedLinkIsPushedAndPoppedByBack() {
        val main = app.start() as YLMainActivity
        app.await { "Home" in app.texts(main) }
        app.click(main, "Home")
        app.await { app.screen(main) is YLHomeFragment }
        val home = app.screen(main)!!
        // A screen opened from a tab is marked in its arguments as the tab's child.
        assertTrue(home.requireArguments().getBoolean("is_tabbar_child"))

        // A JSON link under photo/ on the app's own server opens the photo screen above home, and
        // back pops it to show home again.
        YLRouter.redirectToActivity(home, link("${app.server.url()}photo/1", "application/json"))
        app.await { app.screen(main) is YLPhotoFragment }
        main.onBackPressedDispatcher.onBackPressed()
        app.await { app.screen(main) is YLHomeFragment }

        app.click(main, "News")
        app.await { app.screen(main) is YLPrDetailFragment }
    }

    @Test
    fun theMoreTabListsItsEntriesAndOpensOne() {
        val main = app.start() as YLMainActivity
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        // The More tab lists its entries. After back from Photos the list is shown again, so Web
        // page can be tapped next.
        app.await { "Photos" in app.texts(main) }
        app.click(main, "Photos")
        app.await { app.screen(main) is YLPhotoFragment }
        main.onBackPressedDispatcher.onBackPressed()
        app.await { "Web page" in app.texts(main) }
        app.click(main, "Web page")
        app.await { app.screen(main) is YLCustomDetailFragment }
    }

    @Test
    fun linksResolveByTheirSchemeTypeAndHost() {
        val main = app.start()
        val base = app.server.url()
        // An empty URL resolves to no destination.
        assertEquals(Router.Destination.None, Router.resolve(main, "", null))
        // A tel: URL resolves to a View destination rather than a screen.
        assertTrue(Router.resolve(main, "tel:0123", null) is Router.Destination.View)
        // Under the same home/ path, an HTML page opens the web view screen and JSON opens home.
        // JSON from a host other than the app's server also opens the web view screen.
        val page = Router.resolve(main, "${base}home/1", "text/html") as Router.Destination.Screen
        assertEquals(YLCustomDetailFragment::class.java, page.fragmentClass)
        val other = Router.resolve(main, "https://www.example.com/home/1", "application/json") as Router.Destination.Screen
        assertEquals(YLCustomDetailFragment::class.java, other.fragmentClass)
        val home = Router.resolve(main, "${base}home/1", "application/json") as Router.Destination.Screen
        assertEquals(YLHomeFragment::class.java, home.fragmentClass)
    }

    @Test
    fun anActivityWithoutTabsOpensTheScreenInTheFragmentBaseActivityWhichCloses() {
        val main = app.start()
        val entry = link("${app.server.url()}photo/1", "application/json")
        // This plain Activity has no tab bar, so Router.open has to start a separate
        // YLFragmentBaseActivity instead of pushing a screen.
        val other = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        assertEquals(Router.RedirectResult.Success, Router.open(other, null, entry))
        val host = app.next(other) as YLFragmentBaseActivity
        app.await { app.screen(host) is YLPhotoFragment }
        // The hosting activity keeps a YLRootFragment in its content container, and the photo
        // screen is shown within it.
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.content) is YLRootFragment)
        // The close button finishes the whole hosting activity.
        app.click(host, host.getString(R.string.common_text_close))
        assertTrue(host.isFinishing)
    }
}
