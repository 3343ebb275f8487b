/*
 * Serves one settings feed from a temporary folder through a ContentServer, activates it, and
 * reads back how the repository split its entries. The feed sits at tabbar/rules.json under the
 * served root and is activated with the code "rules". Activation has to succeed before the
 * repository's flows, the application config and the design settings use case reflect the feed.
 * The server is closed by use only after the checks, so every assertion runs while it still
 * answers.
 */
package li.yapp.sdk.core.data

import app.di.AppComponent
import contentserver.ContentServer
import dagger.hilt.EntryPoints
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.util.YLAPIUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules by which the tab bar settings become the tab bar, the "more" list, the navigation bar's buttons and the design settings. */
@RunWith(RobolectricTestRunner::class)
class NavigationSettingsRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun moreAndRightButtonEntriesLeaveTheTabBarTheMoreTabComesLastAndTheStatusBarStyleFollowsItsColour() {
        // Home has no category and stays in the tab bar, Coupons with tabbar?more goes to the more
        // list, and Search with navigationbar?right becomes a navigation bar button. The feed's
        // more object gives the More tab its title.
        File(folder.newFolder("tabbar"), "rules.json").writeText(
            """{"feed": {"category": [{"scheme": "design/statusbar-color", "term": "#FFFFFF"}],
              "entry": [{"title": "Home"},
                {"title": "Coupons", "category": [{"scheme": "tabbar?more", "term": "1"}]},
                {"title": "Search", "category": [{"scheme": "navigationbar?right", "term": "1"}]}],
              "more": {"title": "More"}}}""",
        )
        val application = RuntimeEnvironment.getApplication()
        ContentServer(folder.root.toPath(), 0).use { server ->
            YLAPIUtil.setHostToSharedPreferences(application, server.url())
            val component = EntryPoints.get(application, AppComponent::class.java)
            val repository = component.navigationSettingsRepositoryProvider.get()
            runBlocking {
                // The flows below are read only after activation returns true.
                assertTrue(component.activationCodeManager().activate("rules"))
                // Two of the three entries leave the tab bar, so it holds Home and then the More
                // tab, which is appended last.
                assertEquals(listOf("Home", "More"), repository.tabBarItems.first().map { it.title })
                assertEquals(listOf("Coupons"), repository.moreItems.first().map { it.title })
                assertEquals(listOf("Search"), repository.navigationBarButtonItems.first().map { it.title })
                assertEquals("#FFFFFF", (application as BaseApplication).getConfig("statusbar-color"))
                val settings = component.getApplicationDesignSettingsUseCase().observe().first()
                // The white status bar colour #FFFFFF gives the LIGHT style.
                assertEquals(ApplicationDesignSettings.StatusBar.Style.LIGHT, settings.statusBar.style)
            }
        }
    }
}
