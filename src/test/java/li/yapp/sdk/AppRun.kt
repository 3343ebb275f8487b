package li.yapp.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import contentserver.ContentServer
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import java.nio.file.Paths
import li.yapp.sdk.core.presentation.view.SplashActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLAPIUtil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The program as the tests run it: the content server's stand-in serving the data kept with it,
 * the launcher started on it, and what a person sees and taps on the screens it opens.
 */
class AppRun : AutoCloseable {
    val server = ContentServer(Paths.get("stubs/contentserver/data"), 0)
    val application = RuntimeEnvironment.getApplication()

    init {
        // Frames come at the looper clock's pace, so that an endless animation (a loading
        // indicator) can't keep the looper from idling.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // Robolectric empties the Choreographer's queue after each test, and with it the frame that
        // Compose's dispatcher had asked for and still waits for: it is asked for again, or no
        // Compose content would change in this test.
        val compose = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val frame = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(compose)
        compose.choreographer.run { removeFrameCallback(frame as Choreographer.FrameCallback); postFrameCallback(frame) }
        // The process lifecycle (BaseApplication.onResume) follows the activities, as the manifest's
        // startup provider, which Robolectric doesn't create, makes it do on a device.
        ProcessLifecycleOwner.Companion::class.java.getMethod("init\$lifecycle_process_release", Context::class.java)
            .invoke(ProcessLifecycleOwner.Companion, application)
        // The host's network is a device's connected network, with internet, as the app's online
        // checks see one; Robolectric's default network has no capabilities.
        val connectivity = application.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
    }

    override fun close() = server.close()

    /** Launches the launcher for [code] and returns the main screen it opens, or itself when it opens none. */
    fun start(code: String? = "sample"): Activity {
        YLAPIUtil.setHostToSharedPreferences(application, server.url())
        val intent = Intent(application, SplashActivity::class.java).putExtra("code", code)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        await { shadowOf(splash).peekNextStartedActivity() != null || texts(splash).isNotEmpty() }
        val next = shadowOf(splash).nextStartedActivity ?: return splash
        return Robolectric.buildActivity(YLMainActivity::class.java, next).setup().get()
    }

    /** Starts the activity that [from] started last (a screen opened outside the main activity). */
    fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("no activity started")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Recreates [main]'s activity as a rotation does, its view models kept, and returns the new one.
     * Robolectric's recreate ends by giving the window focus, which it can't while frames wait for
     * the looper's clock (above); the new activity is resumed and shown by then.
     */
    fun <T : Activity> recreate(main: ActivityController<T>): T {
        try {
            main.recreate()
        } catch (e: NullPointerException) {
            if (e.stackTrace.none { it.methodName == "windowFocusChanged" }) throw e
        }
        return main.get()
    }

    /**
     * Runs the main looper until [condition] holds, failing after 1200 rounds (thirty seconds or more).
     */
    fun await(condition: () -> Boolean) {
        repeat(1200) {
            frameAnew()
            idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /** The texts shown on [activity]'s screen, those of its views and of its Compose content. */
    fun texts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        walk(activity) { text, _ -> texts += text; false }
        return texts
    }

    /** Taps what shows [text] on [activity]'s screen (a view or a Compose node); fails when nothing does within a second. */
    fun click(activity: Activity, text: String) {
        // What shows the text may not be tappable yet (Compose content, such as the tab bar, is
        // laid out when it is drawn, which Robolectric skips): a second's grace, drawing the screen.
        repeat(40) {
            var clicked = false
            walk(activity) { shown, action ->
                if (shown == text) clicked = action()
                clicked
            }
            idle()
            if (clicked) return
            draw(activity)
            Thread.sleep(25)
        }
        throw AssertionError("nothing to tap shows \"$text\" in ${texts(activity)}")
    }

    /**
     * Robolectric's paused Choreographers share one next-vsync time, and a frame taken by another
     * (one left from an earlier test) leaves this one waiting for it, so Compose would draw no
     * more: it asks again.
     */
    private fun frameAnew() {
        val choreographer = Choreographer.getInstance()
        Choreographer::class.java.getDeclaredField("mFrameScheduled").apply { isAccessible = true }.setBoolean(choreographer, false)
        choreographer.postFrameCallback { }
    }

    /** Runs the main looper for 25 ms of its clock. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))

    /** The fragment now shown in the tab's content_fragment (or the activity's content). */
    fun screen(activity: Activity): Fragment? {
        var fragment = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.content)
        while (fragment?.childFragmentManager?.findFragmentById(R.id.content_fragment) != null) {
            fragment = fragment.childFragmentManager.findFragmentById(R.id.content_fragment)
        }
        return fragment
    }

    /** Writes [activity]'s screen as a PNG image to [file], after the next frame has laid out what changed. */
    fun screenshot(activity: Activity, file: File) {
        idle()
        val bitmap = draw(activity)
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** [view] and every view under it. */
    fun views(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.children?.flatMap(::views) ?: emptySequence())

    /** Draws [activity]'s screen as it stands into a new bitmap (what runs as the screen is drawn runs on). */
    fun draw(activity: Activity): Bitmap {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Visits each shown text with the tap on it (the nearest clickable holder); stops when [visit] says so. */
    private fun walk(activity: Activity, visit: (String, () -> Boolean) -> Boolean) {
        fun tap(view: View): Boolean {
            var target: View? = view
            while (target != null && !target.isClickable) target = target.parent as? View
            return target?.performClick() ?: false
        }
        fun walkNode(node: SemanticsNode, clickable: SemanticsNode?): Boolean {
            val holder = if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { text ->
                if (visit(text.text) { holder?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false }) return true
            }
            return node.children.any { walkNode(it, holder) }
        }
        fun walkView(view: View): Boolean {
            if (!view.isShown) return false
            if (view is TextView && view.text.isNotEmpty() && visit(view.text.toString()) { tap(view) }) return true
            if (view is ViewRootForTest && walkNode(view.semanticsOwner.unmergedRootSemanticsNode, null)) return true
            return view is ViewGroup && view.children.any(::walkView)
        }
        walkView(activity.window.decorView)
    }
}
