/*
 * Checks the main screen's navigation bar as the shown screen changes, and a deep link followed
 * through the splash screen. CustomBarFragment implements ActionBarCustomize to supply its own
 * bar. Pushing it onto the content back stack hides the main bar, and popping it brings the main
 * bar back. startWithDeepLink builds a view intent that must resolve to SplashActivity, runs that
 * activity, and returns the main activity it starts next.
 */
package li.yapp.sdk.core.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import li.yapp.sdk.AppRun
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.YLNavigationBar
import li.yapp.sdk.core.presentation.view.interfaces.ActionBarCustomize
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen: its navigation bar follows the screen shown, and deep links open screens. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = AppRun()

    @After
    fun stopServer() = app.close()

    /** A screen that shows its own navigation bar, with its content under the bar. */
    class CustomBarFragment : Fragment(), ActionBarCustomize {
        // An empty view is enough, since the test only looks at the bar.
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            View(inflater.context)

        // The bar shows the text "Custom bar", which the test waits for to know this screen is
        // shown. The buttons are ignored.
        override fun createNavigationBarView(
            container: ViewGroup,
            buttons: List<YLNavigationBar.NavigationBarButtonData>,
        ): View = TextView(container.context).apply { text = "Custom bar" }

        // Emits true once, as a fixed value.
        override val isContentUnderNavigationBar: Flow<Boolean> = flowOf(true)
    }

    private fun startWithDeepLink(url: String): YLMainActivity {
        // The host is set before launch, so the splash and main activities call this server.
        YLAPIUtil.setHostToSharedPreferences(app.application, app.server.url())
        // Host and url are encoded as query values because both contain colons and slashes.
        val link = Uri.parse("li.yapp.sdk://open?code=sample&host=${Uri.encode(app.server.url())}&url=${Uri.encode(url)}")
        val intent = Intent(Intent.ACTION_VIEW, link).setPackage(app.application.packageName)
        // The manifest has to route this intent to SplashActivity, or the deep link would not
        // reach the app.
        assertEquals(SplashActivity::class.java.name, app.application.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        app.await { shadowOf(splash).peekNextStartedActivity() != null }
        return app.next(splash) as YLMainActivity
    }

    @Test
    fun theScreenOpenedFromTheMoreListGivesItsTitleAndItsCustomBarToTheNavigationBar() {
        val main = app.start() as YLMainActivity
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "Photos" in app.texts(main) }
        app.click(main, "Photos")
        app.await { app.screen(main) is YLPhotoFragment }
        // The photo screen opened from More puts its entry's title, Photos, in the navigation bar.
        assertEquals("Photos", main.findViewById<TextView>(R.id.navigation_bar_title)!!.text.toString())

        main.supportFragmentManager.beginTransaction().replace(R.id.content, CustomBarFragment()).addToBackStack(null).commit()
        app.await { "Custom bar" in app.texts(main) }
        // While the custom bar's screen is shown the main bar is INVISIBLE, and after back it is
        // VISIBLE again.
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.main_navigation_bar_layout)!!.visibility)
        main.onBackPressedDispatcher.onBackPressed()
        app.await { "Custom bar" !in app.texts(main) }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.main_navigation_bar_layout)!!.visibility)
    }

    @Test
    fun aDeepLinkOpensItsScreenInTheApp() {
        val main = startWithDeepLink("${app.server.url()}photo/sample")
        app.await { app.screen(main) is YLPhotoFragment }
    }
}
