/*
 * Checks, through the Hilt entry point, that the application component hands out one shared
 * activation code manager. It also checks that activating a code against a local content server
 * succeeds and that the manager then stores that code.
 */
package app.di

import contentserver.ContentServer
import dagger.hilt.EntryPoints
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.di.ApplicationEntryPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppComponentTest {
    @Test
    fun theApplicationsComponentGivesOneActivationManagerThatActivatesOnTheServer() {
        val application = RuntimeEnvironment.getApplication()
        ContentServer(Paths.get("stubs/contentserver/data"), 0).use { server ->
            YLAPIUtil.setHostToSharedPreferences(application, server.url())
            val entryPoint = EntryPoints.get(application, ApplicationEntryPoint::class.java)
            val manager = entryPoint.activationCodeManager()
            // assertSame checks identity, not equality, so two separate managers would fail here
            // even if they were equal.
            assertSame(manager, entryPoint.activationCodeManager())
            // runBlocking lets the plain test method call the suspending activate and wait for its
            // result.
            assertTrue(runBlocking { manager.activate("sample") })
            assertEquals("sample", manager.getActivationCode())
        }
    }
}
