/*
 * Four end-to-end tests over AppRun. A known code reaches the main screen with its tabs, an
 * unknown code leaves the splash showing the activation error, a null code uses the stored code,
 * and a closed server shows the network warning. Each test builds its own AppRun through the field
 * initializer and closes it afterwards.
 */
package li.yapp.sdk

import java.io.File
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLAPIUtil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start, as README's start command runs it: the content server's stand-in serves
 * the data kept with it, the launcher activates and the main screen shows the server's tabs.
 * The start prints the main screen's visible texts and writes its screenshot under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    /**
     * JUnit creates a new instance for each test, so every test gets a fresh server and a freshly
     * configured environment.
     */
    private val app = AppRun()
    private val application = app.application

    @After
    fun stopServer() = app.close()

    @Test
    fun startsOnTheMainScreenWithTheServersTabs() {
        val main = app.start("sample")
        // Waits for the last tab title before reading, so the texts are only read once the tabs
        // have loaded.
        app.await { "Shops" in app.texts(main) }
        val texts = app.texts(main)
        println("Main screen: $texts")
        app.screenshot(main, File("target/screenshots/main.png"))
        // containsAll ignores order and any extra texts, so other labels on the screen don't fail
        // the test.
        assertTrue(texts.containsAll(listOf("Home", "News", "Shops")))
    }

    @Test
    fun anUnknownActivationCodeEndsOnTheActivationError() {
        // start returns the splash itself here, because activation failed and no activity was
        // started.
        val splash = app.start("unknown")
        assertTrue(application.getString(R.string.activation_error_message) in app.texts(splash))
    }

    @Test
    fun withoutACodeTheLauncherActivatesWithTheStoredOne() {
        YLDefaultManager(application).activationCode = "sample"
        assertTrue(app.start(null) is YLMainActivity)
    }

    @Test
    fun anUnreachableServerShowsTheNetworkWarningWithItsReloadAction() {
        // The server is closed before its URL is written, so the app's requests go to a host that
        // no longer answers.
        app.server.close()
        YLAPIUtil.setHostToSharedPreferences(application, app.server.url())
        YLDefaultManager(application).activationCode = "sample"
        // The main activity is built directly, without the launcher, so it runs with the stored
        // code and the unreachable host.
        val main = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
        app.await { application.getString(R.string.network_warning_message) in app.texts(main) }
        assertTrue(application.getString(R.string.common_text_reload) in app.texts(main))
    }
}
