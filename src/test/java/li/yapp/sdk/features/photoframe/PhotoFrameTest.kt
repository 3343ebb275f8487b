/*
 * Opens the photo frame from More in its full-screen host, picks the second frame and takes a
 * picture, then checks that the picture is square. Sharing it produces a chooser that carries the
 * frame's message and a content URI from the frame's file provider, and a PNG is written to the
 * cache. Back then returns from the preview to the camera. The fragment's binding is read
 * directly, so it must be set while the fragment's view exists.
 */
package li.yapp.sdk.features.photoframe

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import java.io.File
import java.time.Duration
import li.yapp.sdk.AppRun
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The photo frame: a picture taken through the camera's stand-in, framed and shared with the frame's message. */
@RunWith(RobolectricTestRunner::class)
class PhotoFrameTest {
    private val app = AppRun()

    @After
    fun stopServer() = app.close()

    @Test
    fun thePhotoFrameTakesAPictureAndSharesItWithTheFramesMessage() {
        val main = app.start() as YLMainActivity
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "Photo frame" in app.texts(main) }
        app.click(main, "Photo frame")
        // The entry opens a separate activity, which app.next returns so that the fragment can be
        // read from its container.
        val host = app.next(main) as FullScreenFragmentActivity
        val frame = host.supportFragmentManager.findFragmentById(R.id.full_screen_fragment_container) as YLPhotoFrameFragment
        val binding = frame.binding!!
        // Two children in the frame strip and a visible frame image show that the frames have
        // loaded.
        app.await { binding.frameList.childCount == 2 && binding.frameImage.visibility == View.VISIBLE }

        // The second frame of the strip, then the shutter: the square picture under the frame.
        binding.frameList.getChildAt(1).performClick()
        app.click(host, "Shutter")
        app.await { "Save and share" in app.texts(host) }
        val picture = (binding.trimmingPreview.drawable as BitmapDrawable).bitmap
        // Equal width and height show that the picture was trimmed to a square.
        assertEquals(picture.width, picture.height)

        // Advances the main looper by 1.5 s of fake time, running the work posted within that time
        // before the share button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        app.click(host, "Save and share")
        val chooser = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Taken with the yellow frame #sample", share.getStringExtra(Intent.EXTRA_TEXT))
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        assertNotNull(uri)
        assertEquals("li.yapp.sdk.photoframe", uri!!.authority)
        // A non-empty file under the cache directory shows that the PNG was written when sharing.
        assertTrue(File(host.cacheDir, "photo_frame/photo_frame.png").length() > 0)

        // Back leaves the preview for the camera again.
        app.click(host, "Back")
        app.await { "Shutter" in app.texts(host) }
    }
}
