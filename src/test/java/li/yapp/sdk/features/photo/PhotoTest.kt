/*
 * Opens the photo album from More and checks that its list holds three items, two of them shown by
 * title. It then taps one photo to reach the detail pager and moves to the third photo. The
 * pager's item count and starting index show that the detail is built from the whole album, with
 * the tapped photo selected.
 */
package li.yapp.sdk.features.photo

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import li.yapp.sdk.AppRun
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The photo album lists its photos; a tap shows the photo, among the album's others. */
@RunWith(RobolectricTestRunner::class)
class PhotoTest {
    private val app = AppRun()

    @After
    fun stopServer() = app.close()

    @Test
    fun theAlbumListsItsPhotosAndATapShowsOneAmongTheOthers() {
        val main = app.start() as YLMainActivity
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "Photos" in app.texts(main) }
        app.click(main, "Photos")
        app.await { app.screen(main) is YLPhotoFragment && listOf("Sunrise", "Dusk").all { it in app.texts(main) } }
        val list = app.screen(main)!!.requireView() as RecyclerView
        // There are three items even though only two titles are awaited; the third title is
        // reached later in the pager.
        assertEquals(3, list.adapter!!.itemCount)

        // The photo's link is an album of one photo, which shows its detail in place.
        app.click(main, "Dusk")
        app.await { app.screen(main) is YLPhotoDetailFragment && "Dusk" in app.texts(main) }
        val pager = app.screen(main)!!.requireView() as ViewPager2
        assertEquals(3, pager.adapter!!.itemCount)
        // Index 1, because the tapped photo is the second of three.
        assertEquals(1, pager.currentItem)
        // Jumps to index 2 without smooth scrolling, so the third page is the current one at once.
        pager.setCurrentItem(2, false)
        app.await { "Forest" in app.texts(main) }
    }
}
