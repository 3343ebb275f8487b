package li.yapp.sdk.features.atom

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import java.io.File
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.AppRun
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Block (atom) pages, opened from the More tab of the sample app. */
@RunWith(RobolectricTestRunner::class)
class AtomTest {
    private val app = AppRun()

    @After
    fun stopServer() = app.close()

    /** The blocks, the carousel's items loaded for the device's location, and a tap on an item. */
    @Test
    fun theBlockPageShowsItsBlocksAndATapFollowsItsLink() {
        shadowOf(app.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).also { it.latitude = 35.5; it.longitude = 139.5 })
        val main = app.start() as FragmentActivity
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "Blocks" in app.texts(main) }
        app.click(main, "Blocks")
        // Robolectric draws nothing by itself: drawing the screen lays out what the carousel loaded later.
        app.await { app.screenshot(main, File("target/screenshots/atom.png")); "Nearby shop" in app.texts(main) }
        assertTrue(app.server.requests().any { "/atom/items/nearby?lat=35.5&lng=139.5" in it })
        // The cup's accessory has no position: it is left out, and the page shows all the same.
        assertTrue(app.texts(main).containsAll(listOf("Block page", "See the photos", "All goods", "Mug", "Cup", "Opening hours", "Spring")))
        app.click(main, "Mug")
        app.await { app.screen(main) is YLPhotoFragment }
        assertTrue(ShadowLog.getLogsForTag("AnalyticsManager").any { "event/atom" in it.msg && "label=Mug" in it.msg })
    }

    /** The node that shows the text [text] on the block page's screen, or null when it isn't there. */
    private fun node(main: FragmentActivity, text: String): SemanticsNode? {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
                ?: node.children.firstNotNullOfOrNull(::find)
        val root = (app.screen(main)!!.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        return find(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    @Test
    fun theCarouselTurnsItsItemsByItselfAndComesRound() {
        val main = app.start() as FragmentActivity
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "Blocks" in app.texts(main) }
        app.click(main, "Blocks")
        val shot = File("target/screenshots/atom.png")
        // Each item in turn comes to the carousel's current place (its left edge within 100 px), and
        // after the last the first comes again.
        for (text in listOf("Nearby shop", "Second nearby shop", "Third nearby shop", "Nearby shop")) {
            app.await { app.screenshot(main, shot); node(main, text)?.positionInRoot?.x?.let { it in 0f..100f } == true }
        }
        // The item is drawn with a width (not 0 px, its text one letter a line).
        assertTrue(node(main, "Nearby shop")!!.size.width > 0)
        // Leaving the page stops the carousel's frames, which the next test's screens would wait behind.
        app.click(main, "See the photos")
        app.await { app.screen(main) is YLPhotoFragment }
    }

    @Test
    fun aPageLoadedBeforeShowsTheNetworkWarningWhenItCantBeLoadedAgain() {
        val main = app.start() as FragmentActivity
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "Blocks" in app.texts(main) }
        app.click(main, "Blocks")
        app.await { "Block page" in app.texts(main) }
        app.server.close()
        (app.screen(main) as AtomFragment).reloadData()
        app.await { main.getString(R.string.network_warning_message) in app.texts(main) && "Block page" in app.texts(main) }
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
