/*
 * Shows the review dialog by starting the app with a stored launch count of 1, then rates, sends
 * and closes it. A sent answer is checked in the server's request log as a POST that carries the
 * rating. Closing the server before sending makes the send fail, so the error toast appears
 * instead of the thanks view.
 */
package li.yapp.sdk.core.presentation

import android.content.Context
import li.yapp.sdk.AppRun
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The review dialog shows over the main screen at the launch the stand-in's trigger names, and sends the answer. */
@RunWith(RobolectricTestRunner::class)
class ReviewDialogTest {
    private val app = AppRun()

    @After
    fun stopServer() = app.close()

    /** Starts the app for the second time (the trigger's launch count) and gives the dialog's view. */
    private fun dialogAtTheTrigger(): YappliReviewDialogFragment {
        app.application.getSharedPreferences("yappli_review", Context.MODE_PRIVATE).edit().putInt("launch_count", 1).commit()
        val main = app.start() as YLMainActivity
        // Waits until the dialog's view is actually shown, not just added, before its binding is
        // used.
        app.await { main.supportFragmentManager.findFragmentByTag("review_dialog")?.view?.isShown == true }
        return main.supportFragmentManager.findFragmentByTag("review_dialog") as YappliReviewDialogFragment
    }

    @Test
    fun theDialogShowsAtTheTriggerAndSendsTheStars() {
        val binding = dialogAtTheTrigger().binding!!
        // Calls the listener directly, as if the user had chosen four stars. Idling lets the
        // dialog process the rating before send is clicked.
        binding.ratingBar.onRatingBarChangeListener.onRatingChanged(binding.ratingBar, 4f, true)
        app.idle()
        binding.sendButton.performClick()
        app.await { binding.thanksLayout.isShown }
        // The posted body has to carry "rating":4, the stars given above.
        assertTrue(app.server.requests().any { it.startsWith("POST /review/answer") && "\"rating\":4" in it })
        binding.closeButton.performClick()
        // Keeps the dialog's root view. Once it is detached from the window, the dialog has
        // closed.
        val fragment = binding.root
        app.await { !fragment.isAttachedToWindow }
    }

    @Test
    fun aFailedSendShowsTheErrorToast() {
        val binding = dialogAtTheTrigger().binding!!
        binding.ratingBar.onRatingBarChangeListener.onRatingChanged(binding.ratingBar, 2f, true)
        app.idle()
        // With the server closed, the send that follows fails.
        app.server.close()
        binding.sendButton.performClick()
        app.await { ShadowToast.getTextOfLatestToast() == "レビュー結果の送信に失敗しました" }
        // The thanks view stays hidden when sending fails.
        assertEquals(false, binding.thanksLayout.isShown)
    }
}
