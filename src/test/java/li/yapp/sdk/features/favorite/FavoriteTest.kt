/*
 * Drives the sample app under Robolectric from the More tab into the favorites list and checks two
 * behaviours. In the first, tapping an entry switches the list to its horizontal layout, and a
 * second tap opens that entry's photo screen. In the second, the toggle sends a DELETE for the
 * first favorite, after which the ids are fetched again. Each test starts the app itself, moves on
 * only once the awaited text or screen appears, and reads the server's request log to count calls.
 */
package li.yapp.sdk.features.favorite

import li.yapp.sdk.AppRun
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The favorites list: the user's favorites, opened across the screen and then one by one; a star toggles one. */
@RunWith(RobolectricTestRunner::class)
class FavoriteTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own app run and
     * server, which are closed after it.
     */
    private val app = AppRun()

    @After
    fun stopServer() = app.close()

    @Test
    fun theFavoritesAreListedAndAnItemOpensAcrossTheScreenThenItsScreen() {
        val main = app.start() as YLMainActivity
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "Favorites" in app.texts(main) }
        app.click(main, "Favorites")
        app.await { "First favorite" in app.texts(main) }
        assertTrue("Not a favorite" !in app.texts(main))
        app.click(main, "First favorite")
        // The first tap keeps the same fragment and changes it to the horizontal layout. The entry
        // is then tapped again there to reach the photo screen.
        app.await { (app.screen(main) as? YLFavoriteFragment)?.getLayoutType() == YLFavoriteFragment.LayoutType.Horizontal }
        app.await { "First favorite" in app.texts(main) }
        app.click(main, "First favorite")
        app.await { app.screen(main) is YLPhotoFragment }
    }

    @Test
    fun theStarRemovesAFavoriteAndTheListReloads() {
        val main = app.start() as YLMainActivity
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "Favorites" in app.texts(main) }
        app.click(main, "Favorites")
        app.await { "First favorite" in app.texts(main) }
        // The count of id loads so far, so that the reload check is relative. For example, with 1
        // earlier load, the test waits until the count reaches 3, which is two more loads after
        // the tap.
        val loads = app.server.requests().count { it.startsWith("GET /favorite/ids") }
        app.click(main, main.getString(R.string.favorite_toggle))
        app.await { app.server.requests().any { it.startsWith("DELETE /favorite/ids?id=first") } }
        app.await { app.server.requests().count { it.startsWith("GET /favorite/ids") } > loads + 1 }
        // Exactly one DELETE is allowed: the reloads after the tap must not repeat the removal.
        assertEquals(1, app.server.requests().count { it.startsWith("DELETE /favorite/ids") })
    }
}
