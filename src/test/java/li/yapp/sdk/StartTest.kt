package li.yapp.sdk

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import contentserver.ContentServer
import java.io.File
import java.nio.file.Paths
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.presentation.view.SplashActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLAPIUtil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start, as README's start command runs it: the content server's stand-in serves
 * the data kept with it, the launcher activates and the main screen shows the server's tabs.
 * The start prints the main screen's visible texts and writes its screenshot under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    private val server = ContentServer(Paths.get("stubs/contentserver/data"), 0)
    private val application = RuntimeEnvironment.getApplication()

    @After
    fun stopServer() = server.close()

    @Test
    fun startsOnTheMainScreenWithTheServersTabs() {
        val main = start("sample")
        await { "Shops" in texts(main) }
        val texts = texts(main)
        println("Main screen: $texts")
        screenshot(main, File("target/screenshots/main.png"))
        assertTrue(texts.containsAll(listOf("Home", "News", "Shops")))
    }

    @Test
    fun anUnknownActivationCodeEndsOnTheActivationError() {
        val splash = start("unknown")
        assertTrue(application.getString(R.string.activation_error_message) in texts(splash))
    }

    @Test
    fun withoutACodeTheLauncherActivatesWithTheStoredOne() {
        YLDefaultManager(application).activationCode = "sample"
        assertTrue(start(null) is YLMainActivity)
    }

    @Test
    fun anUnreachableServerShowsTheNetworkWarningWithItsReloadAction() {
        server.close()
        YLAPIUtil.setHostToSharedPreferences(application, server.url())
        YLDefaultManager(application).activationCode = "sample"
        val main = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
        await { application.getString(R.string.network_warning_message) in texts(main) }
        assertTrue(application.getString(R.string.common_text_reload) in texts(main))
    }

    /** Launches the launcher for [code] and returns the main screen it opens, or itself when it opens none. */
    private fun start(code: String?): Activity {
        YLAPIUtil.setHostToSharedPreferences(application, server.url())
        val intent = Intent(application, SplashActivity::class.java).putExtra("code", code)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        await { shadowOf(splash).peekNextStartedActivity() != null || texts(splash).isNotEmpty() }
        val next = shadowOf(splash).nextStartedActivity ?: return splash
        return Robolectric.buildActivity(YLMainActivity::class.java, next).setup().get()
    }

    private fun await(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /** The texts shown on [activity]'s screen, those of its views and of its Compose content. */
    private fun texts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotEmpty()) texts += view.text.toString()
            fun walk(node: SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
                node.children.forEach(::walk)
            }
            if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) view.children.forEach(::walk)
        }
        walk(activity.window.decorView)
        return texts
    }

    private fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
