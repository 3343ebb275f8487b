/*
 * Drives the splash screen against the local test server and checks where each app code leads: a
 * welcome page before the main screen, a prompt for a code when none is given, and a sign-in
 * screen for a members' app. Each test starts the splash activity, waits on what the app shows
 * through the shared AppRun, then reads the intent the activity started from Robolectric's shadow.
 * Every test's AppRun is closed afterwards, stopping its server.
 */
package li.yapp.sdk.features.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.EditText
import li.yapp.sdk.AppRun
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.presentation.view.SplashActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An app with a welcome page shows it before the main screen; one for members asks them to sign in. */
@RunWith(RobolectricTestRunner::class)
class WelcomeAndSignInTest {
    private val app = AppRun()

    @After
    fun stopServer() = app.close()

    private fun launch(code: String): Activity {
        // The API host is stored before the splash activity is built, because setup() creates and
        // starts the activity at once; the code goes in as the intent's code extra.
        YLAPIUtil.setHostToSharedPreferences(app.application, app.server.url())
        val intent = Intent(app.application, SplashActivity::class.java).putExtra("code", code)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    @Test
    fun theWelcomePageComesFirstAndItsStartButtonOpensTheMainScreen() {
        val splash = launch("welcome")
        app.await { app.screen(splash) is YLWelcomeWebFragment }
        app.click(splash, splash.getString(R.string.welcome_start))
        assertEquals(YLMainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        // Pressing start also records the code among those whose welcome page was shown, in the
        // app's default settings.
        assertTrue("welcome" in YLDefaultManager(app.application).welcomeShownCodes)
    }

    @Test
    fun withoutAnyCodeTheLauncherAsksForOneAndLaunchesWithIt() {
        val splash = app.start(null)
        app.await { splash.getString(R.string.preview_activation_start) in app.texts(splash) }
        (splash.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.view.ViewGroup)
            .getChildAt(0).let { (it as EditText).setText("sample") }
        // The code was typed into the first child of the content frame's first view, so a change
        // to that layout breaks the casts above; pressing start then launches a new splash
        // activity carrying the typed code.
        app.click(splash, splash.getString(R.string.preview_activation_start))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component?.className)
        assertEquals("sample", next.getStringExtra("code"))
    }

    @Test
    fun aMemberSignsInAndTheMainScreenOpens() {
        val splash = launch("signin")
        // peekNextStartedActivity leaves the intent queued for the next line, where
        // nextStartedActivity would have consumed it.
        app.await { shadowOf(splash).peekNextStartedActivity() != null }
        val auth = app.next(splash) as YLAuthActivity
        // The fields are typed into once their container has reached full opacity.
        app.await { auth.findViewById<android.view.View>(R.id.auth_input_container)!!.alpha == 1f }
        auth.findViewById<EditText>(R.id.auth_email)!!.setText("member@example.com")
        auth.findViewById<EditText>(R.id.auth_password)!!.setText("secret")
        app.click(auth, auth.getString(R.string.auth_sign_in))
        app.await { shadowOf(auth).peekNextStartedActivity() != null }
        assertEquals(YLMainActivity::class.java.name, shadowOf(auth).nextStartedActivity.component?.className)
        // The sign-in must reach the server as a POST carrying the typed e-mail, and the account
        // id must then be stored in the authentication preferences.
        assertTrue(app.server.requests().any { it.startsWith("POST /auth/signin") && it.contains("member@example.com") })
        val account = app.application.getSharedPreferences("li.yapp.sdk.features.auth.AuthenticationManager", Context.MODE_PRIVATE)
        assertEquals("member-1", account.getString("account", null))
    }
}
