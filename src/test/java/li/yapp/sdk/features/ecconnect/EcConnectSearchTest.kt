/*
 * Drives the product search screen end to end under Robolectric through the AppRun helper,
 * reaching it each time from the More tab by tapping visible texts and waiting on the next
 * screen's texts. The tests fill the price fields, walk the category layers, tick options, then
 * tap Search and look for an exact request line in app.server's requests, so the names, values and
 * order of the query parameters are all part of what is checked. Other tests cover the keyword
 * history, Back within the category layers, and a category pick across app.recreate.
 */
package li.yapp.sdk.features.ecconnect

import android.app.Activity
import androidx.activity.ComponentActivity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import li.yapp.sdk.AppRun
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectFreeWordSearchFragment
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** EC Connect search: a price range and a category give the product list its filtered request. */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that the More list shows its last entry.
@Config(qualifiers = "h1600dp")
class EcConnectSearchTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own AppRun.
     */
    private val app = AppRun()

    /**
     * Runs after every test, passed or failed, so that test's AppRun is closed before the next one
     * starts.
     */
    @After
    fun stopServer() = app.close()

    /**
     * Keeps the order in which app.views yields the views. The search test relies on that order
     * when it takes the first two fields as the minimum and maximum price.
     */
    private fun edits(view: View): List<EditText> = app.views(view).filterIsInstance<EditText>().toList()

    /** Taps the check box or radio button showing [text] (they have no click listener of their own). */
    private fun check(main: Activity, text: String) {
        // first throws if no TextView shows exactly this text, which ends the test at the tap that
        // can't be made.
        app.views(app.screen(main)!!.requireView()).filterIsInstance<TextView>().first { it.text == text }.performClick()
        // Lets the work queued by the click run before the caller's next step.
        app.idle()
    }

    @Test
    fun aSearchWithAPriceRangeAndACategoryGivesTheFilteredRequest() {
        val main = app.start()
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "Product search" in app.texts(main) }
        app.click(main, "Product search")
        // Waits for both the fragment type and the Category row, so the price fields exist before
        // they are read.
        app.await { app.screen(main) is YLEcConnectSearchFragment && "Category" in app.texts(main) }
        // Destructuring needs at least two fields; with fewer it throws before any text is set.
        val (minPrice, maxPrice) = edits(app.screen(main)!!.requireView())
        minPrice.setText("100")
        maxPrice.setText("500")

        // The category layers: a category with categories below it opens the next layer.
        app.click(main, "Category")
        app.await { "Tops" in app.texts(main) }
        app.click(main, "Tops")
        app.await { "Shirts" in app.texts(main) }
        app.click(main, "Shirts")
        // Back on the search screen with Shirts shown means the pick from the second layer was
        // applied.
        app.await { app.screen(main) is YLEcConnectSearchFragment && "Shirts" in app.texts(main) }

        // The sale toggle, the sort order, and the colours picked several at a time.
        check(main, "On sale")
        // Lowest price is the option expected as sort=price_asc in the request below.
        check(main, "Lowest price")
        app.click(main, "Color")
        app.await { "Blue" in app.texts(main) }
        check(main, "Blue")
        app.click(main, "Done")
        app.await { app.screen(main) is YLEcConnectSearchFragment && "Blue" in app.texts(main) }

        // Traced into the expected request: the fields give min_price=100 and max_price=500, On
        // sale gives sale=sale, Lowest price gives sort=price_asc, Shirts gives category=shirts
        // and Blue gives color=blue. The match is on the whole string, so a change in parameter
        // order fails the test.
        app.click(main, "Search")
        app.await {
            app.screen(main) is YLEcConnectListFragment &&
                "GET /ecconnect/sample?min_price=100&max_price=500&sale=sale&sort=price_asc&category=shirts&color=blue" in app.server.requests()
        }
    }

    @Test
    fun aFreeWordSearchedIsOfferedAgainFromItsHistory() {
        val main = app.start()
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "Product search" in app.texts(main) }
        app.click(main, "Product search")
        app.await { "Keyword" in app.texts(main) }
        app.click(main, "Keyword")
        app.await { app.screen(main) is YLEcConnectFreeWordSearchFragment }
        // single needs exactly one text field on the keyword screen.
        edits(app.screen(main)!!.requireView()).single().setText("linen")
        app.click(main, "Search")
        app.await { app.screen(main) is YLEcConnectSearchFragment && "linen" in app.texts(main) }

        // Tapping the shown keyword reopens the keyword screen, where the test waits for two texts
        // reading linen.
        app.click(main, "linen")
        app.await { app.screen(main) is YLEcConnectFreeWordSearchFragment && app.texts(main).count { it == "linen" } == 2 }
        // Emptying the field is meant to leave the history entry as the only linen text, so the
        // next tap lands on the history.
        edits(app.screen(main)!!.requireView()).single().setText("")
        // The word of the history is searched for again.
        app.click(main, "linen")
        app.await { app.screen(main) is YLEcConnectSearchFragment && "linen" in app.texts(main) }
        app.click(main, "Search")
        // With only the keyword set, the request carries keyword=linen and nothing else.
        app.await { "GET /ecconnect/sample?keyword=linen" in app.server.requests() }
    }

    @Test
    fun backReturnsToTheLayerBeforeAndAllOfACategoryIsPicked() {
        val main = app.start()
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "Product search" in app.texts(main) }
        app.click(main, "Product search")
        app.await { "Category" in app.texts(main) }
        app.click(main, "Category")
        app.await { "Tops" in app.texts(main) }
        app.click(main, "Tops")
        // All Tops shows only once the layer below Tops is open.
        app.await { "All Tops" in app.texts(main) }
        (main as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        app.await { "Shoes" in app.texts(main) }
        app.click(main, "Tops")
        app.await { "All Tops" in app.texts(main) }
        // Picking All Tops chooses the parent category itself, which the request shows as
        // category=tops.
        app.click(main, "All Tops")
        app.await { app.screen(main) is YLEcConnectSearchFragment && "Tops" in app.texts(main) }
        app.click(main, "Search")
        app.await { "GET /ecconnect/sample?category=tops" in app.server.requests() }
    }

    @Test
    fun aCategoryPickedOnAScreenRecreatedIsKept() {
        // The activity is built as a Robolectric controller from the started activity's intent,
        // because app.recreate takes a controller.
        val main = Robolectric.buildActivity(YLMainActivity::class.java, app.start().intent).setup()
        app.await { "More" in app.texts(main.get()) }
        app.click(main.get(), "More")
        app.await { "Product search" in app.texts(main.get()) }
        app.click(main.get(), "Product search")
        app.await { "Category" in app.texts(main.get()) }
        app.click(main.get(), "Category")
        app.await { "Tops" in app.texts(main.get()) }
        app.click(main.get(), "Tops")
        app.await { "Shirts" in app.texts(main.get()) }
        // The screen is recreated (a rotation, say), its view models kept.
        val again = app.recreate(main)
        // The layer open before recreation (Shirts under Tops) must still show.
        app.await { "Shirts" in app.texts(again) }
        app.click(again, "Shirts")
        app.await { app.screen(again) is YLEcConnectSearchFragment && "Shirts" in app.texts(again) }
    }
}
