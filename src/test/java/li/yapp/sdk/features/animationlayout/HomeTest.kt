/*
 * Opens home screens from the sample server and checks several things: which layout fragment each
 * one places in its child container, that the vertical list loads its entries' images, that a tap
 * opens an entry, and that a missing page shows the reload message. openHome routes a JSON link to
 * home/<name> from the current screen. It then waits until a different home screen has its layout
 * in place, so each call in a loop sees its own screen.
 */
package li.yapp.sdk.features.animationlayout

import android.widget.ImageView
import android.widget.ListView
import androidx.fragment.app.Fragment
import li.yapp.sdk.AppRun
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeCircleFadeFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeMosaicFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home tab: the layout its categories choose, with its entries' images; a tap opens an entry. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = AppRun()

    @After
    fun stopServer() = app.close()

    /**
     * The layout a home screen chooses lives in its child fragment manager, in the
     * fragment_home_base_layout container. The result is null until that layout is added.
     */
    private fun layoutOf(home: Fragment): Fragment? =
        home.childFragmentManager.findFragmentById(R.id.fragment_home_base_layout)

    private fun openHome(main: YLMainActivity, name: String): YLHomeFragment {
        val from = app.screen(main)!!
        YLRouter.redirectToActivity(from, YLCommonEntry.makeFakeEntry(YLLink().also {
            it.href = "${app.server.url()}home/$name"
            it.type = "application/json"
        }))
        // Requiring a screen other than the one followed from keeps a previous home screen's
        // layout from being taken for the new one.
        app.await { app.screen(main) !== from && (app.screen(main) as? YLHomeFragment)?.let { layoutOf(it) } != null }
        return app.screen(main) as YLHomeFragment
    }

    @Test
    fun theHomeTabShowsItsLayoutWithTheEntriesImagesAndATapOpensAnEntry() {
        val main = app.start() as YLMainActivity
        app.await { "Home" in app.texts(main) }
        app.click(main, "Home")
        app.await { (app.screen(main) as? YLHomeFragment)?.let { layoutOf(it) } is YLHomeVerticalFragment }
        val list = layoutOf(app.screen(main)!!)!!.requireView().findViewById<ListView>(R.id.home_list)!!
        // Waits until all three rows exist and each row's image view has a drawable, which shows
        // their images were loaded.
        app.await { list.childCount == 3 && (0 until 3).all { list.getChildAt(it).findViewById<ImageView>(R.id.image_view)!!.drawable != null } }
        // The request log shows that the first entry's image was fetched from the server.
        assertTrue("/home/1.png" in app.server.requests().joinToString())

        list.performItemClick(list.getChildAt(0), 0, 0)
        app.await { app.screen(main) is YLPhotoFragment }
    }

    @Test
    fun theAnimationAndStyleCategoriesChooseTheLayout() {
        val main = app.start() as YLMainActivity
        app.await { "Home" in app.texts(main) }
        app.click(main, "Home")
        app.await { app.screen(main) is YLHomeFragment }
        // Each home page name is expected to produce the layout fragment that its animation and
        // style categories select.
        val chosen = mapOf(
            "mosaic" to YLHomeMosaicFragment::class.java,
            "flip" to YLHomeFlipAnimationFragment::class.java,
            "circlefadein" to YLHomeCircleFadeFragment::class.java,
            "thumbnail" to YLHomeThumbnailFragment::class.java,
        )
        for ((name, type) in chosen) {
            // The name is the assertion's message, so a failure says which page chose the wrong
            // layout.
            assertEquals(name, type, layoutOf(openHome(main, name))!!.javaClass)
        }
        // After these pushes, the navigation bar still shows its About button.
        app.await { "About" in app.texts(main) }
    }

    @Test
    fun aLayoutThatCantBeLoadedShowsTheReloadSnackbar() {
        val main = app.start() as YLMainActivity
        app.await { "Home" in app.texts(main) }
        app.click(main, "Home")
        app.await { app.screen(main) is YLHomeFragment }
        YLRouter.redirectToActivity(app.screen(main)!!, YLCommonEntry.makeFakeEntry(YLLink().also {
            it.href = "${app.server.url()}home/missing"
            it.type = "application/json"
        }))
        // A JSON link to a page the server doesn't have leaves the reload error message on screen.
        app.await { main.getString(R.string.reload_data_error_message) in app.texts(main) }
    }
}
