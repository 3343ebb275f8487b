/*
 * Checks what the entries of the More list and the navigation bar open: the legal list and its
 * licences row, a navigation bar button, logout, and a failed logout. Started activities are read
 * from Robolectric's shadow of the main activity. Tests drain that queue first, so an assertion
 * sees only the activity that its own action started.
 */
package li.yapp.sdk.core.presentation

import android.content.Context
import android.widget.ListView
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import li.yapp.sdk.AppRun
import li.yapp.sdk.config.LogoutResultHandler
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.SplashActivity
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** What the More list and the navigation bar open: legal documents, logout (and its failure message), a button's entry. */
@RunWith(RobolectricTestRunner::class)
class MoreMenuTest {
    private val app = AppRun()

    @After
    fun stopServer() = app.close()

    /**
     * Builds an entry from a link with the given href and MIME type.
     */
    private fun link(href: String, type: String) = YLCommonEntry.makeFakeEntry(YLLink().also {
        it.href = href
        it.type = type
    })

    @Test
    fun theLegalListOpensADocumentAndItsLastRowTheLicences() {
        val main = app.start() as YLMainActivity
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "Legal" in app.texts(main) }
        app.click(main, "Legal")
        app.await { "Privacy policy" in app.texts(main) }
        assertTrue(app.screen(main) is YLLegalFragment)
        val list = app.screen(main)!!.requireView() as ListView
        // Drains the activities started during launch, so nextStartedActivity below returns the
        // one this click starts.
        while (shadowOf(main).nextStartedActivity != null) continue
        // The legal list's last row starts the open-source licences activity, while the first row
        // opens a document in the web view screen.
        list.performItemClick(null, list.adapter.count - 1, 0)
        assertEquals(OssLicensesMenuActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        list.performItemClick(null, 0, 0)
        app.await { app.screen(main) is YLCustomDetailFragment }
    }

    @Test
    fun theNavigationBarButtonOpensItsEntryWithoutANavigationBar() {
        val main = app.start() as YLMainActivity
        app.await { "About" in app.texts(main) }
        // The sample's button links to the content server (the web view tab, WebPagesTest); seen
        // from another host, its link is any other entry's.
        li.yapp.sdk.core.util.YLAPIUtil.setHostToSharedPreferences(main, "content.example.org")
        app.click(main, "About")
        // The button's entry opens in its own YLFragmentBaseActivity, and the extra "1" tells it
        // to show no navigation bar.
        val screen = app.next(main) as YLFragmentBaseActivity
        assertEquals("1", screen.intent.getStringExtra(YLFragmentBaseActivity.EXTRA_NO_NAVIGATION_BAR))
        app.await { app.screen(screen) is YLCustomDetailFragment }
    }

    @Test
    fun logoutForgetsTheAccountAndRestartsTheApp() {
        // Before launch, the preferences file named after the authentication manager is seeded
        // with a required login and an account, committed synchronously.
        val account = app.application.getSharedPreferences("li.yapp.sdk.features.auth.AuthenticationManager", Context.MODE_PRIVATE)
        account.edit().putBoolean("auth_required", true).putString("account", "member").commit()
        val main = app.start() as YLMainActivity
        app.await { "Home" in app.texts(main) }
        // Drains the activities started during launch, so only the restart caused by logout is
        // left.
        while (shadowOf(main).nextStartedActivity != null) continue
        // Following the server's logout link clears the stored account and restarts the app at the
        // splash screen.
        YLRouter.redirectToActivity(main, link("${app.server.url()}logout", "application/json"))
        app.await { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(SplashActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertNull(account.getString("account", null))
    }

    @Test
    fun aFailedLogoutShowsItsMessage() {
        val main = app.start() as YLMainActivity
        app.await { "Home" in app.texts(main) }
        // Calling the handler directly with false, the failed result, brings up a message dialog.
        LogoutResultHandler(main)(false)
        app.await { main.supportFragmentManager.fragments.any { it is YLMessageDialog } }
    }
}
