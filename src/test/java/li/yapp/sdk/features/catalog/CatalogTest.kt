/*
 * Walks from the More tab to the catalog, checks its product list, then opens one product's detail
 * with its contact actions and its Info section.
 */
package li.yapp.sdk.features.catalog

import li.yapp.sdk.AppRun
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The catalog: its products, and a product's detail with its actions. */
@RunWith(RobolectricTestRunner::class)
class CatalogTest {
    private val app = AppRun()

    @After
    fun stopServer() = app.close()

    @Test
    fun theCatalogShowsItsProductsAndAProductsDetail() {
        val main = app.start() as YLMainActivity
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "Catalog" in app.texts(main) }
        app.click(main, "Catalog")
        // Waiting for both the screen type and a product name makes sure the list has loaded, not
        // just its fragment.
        app.await { app.screen(main) is YLProductFragment && "Red cup" in app.texts(main) }
        app.click(main, "Blue mug")
        app.await { app.screen(main) is YLProductDetailVerticalFragment && "Mail us" in app.texts(main) }
        // The texts are the failure message, so a missing contact action shows what was on screen.
        assertTrue(app.texts(main).toString(), "Call us" in app.texts(main))
        app.click(main, "Info")
        app.await { "A blue mug that holds 300 ml." in app.texts(main) }
    }
}
