/*
 * Checks the steps screen reached from More in two modes. With two step records inserted into
 * HealthConnectStore and the read permission granted, the screen sums today's records against the
 * daily target. With Health Connect reported as not installed, it shows a fixed figure that a tap
 * switches. The store's installed flag is shared static state, so the teardown sets it back before
 * the next test.
 */
package li.yapp.sdk.features.healthcare

import healthconnect.HealthConnectStore
import java.time.LocalDate
import li.yapp.sdk.AppRun
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The steps screen: today's steps from Health Connect against the target. */
@RunWith(RobolectricTestRunner::class)
class HealthCareTest {
    private val app = AppRun()

    @After
    fun stopServer() {
        // Restores the flag that the second test turns off, so that later tests see it as
        // installed.
        HealthConnectStore.isInstalled = true
        app.close()
    }

    @Test
    fun theStepsScreenShowsTodaysStepsAgainstTheTarget() {
        shadowOf(app.application).grantPermissions(HealthCareDataSource.PERMISSION_READ_STEPS)
        // The two records today, 3000 and 1200, sum to 4,200, which is shown with a thousands
        // separator.
        HealthConnectStore.insertSteps(LocalDate.now().atTime(8, 0), 3000)
        HealthConnectStore.insertSteps(LocalDate.now().atTime(12, 30), 1200)
        val main = app.start() as YLMainActivity
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "Steps" in app.texts(main) }
        app.click(main, "Steps")
        app.await { "4,200 steps" in app.texts(main) }

        assertTrue(app.screen(main) is HealthConnectFragment)
        assertTrue(app.texts(main).toString(), app.texts(main).containsAll(listOf("Today", "4,200", "8,000 steps / day", "Daily bonus", "Week", "Month")))
    }

    @Test
    fun withoutHealthConnectTheScreenShowsFixedStepsThatATapSwitches() {
        // Set before start, so the screen sees it as missing from its first load.
        HealthConnectStore.isInstalled = false
        val main = app.start() as YLMainActivity
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "Steps" in app.texts(main) }
        app.click(main, "Steps")
        app.await { "4,000 steps" in app.texts(main) }

        // Tapping the shown number switches it to the other fixed figure.
        app.click(main, "4,000")
        app.await { "99,999 steps" in app.texts(main) }
    }
}
