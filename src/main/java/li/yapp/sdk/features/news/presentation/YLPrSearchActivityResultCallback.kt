/*
 * Handles the result returned from the PR search screen. When the result is RESULT_OK, it reads a
 * destination Uri from the returned intent and asks the Router to redirect from the activity that
 * received the result. If the Router reports an error, a long Snackbar shows the message.
 */
package li.yapp.sdk.features.news.presentation

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.EntryPoints
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultCallback
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity

class YLPrSearchActivityResultCallback(
    /**
     * [Router] はアプリ共通の存在なので Application から取得
     */
    private val router: Router? = BaseApplication.application?.let {
        /**
         * The Router is resolved once, when the callback is built; if there is no application then
         * router stays null, redirect is never called and the when falls to else.
         */
        EntryPoints.get(it, ApplicationEntryPoint::class.java).router()
    },
) : AnywhereActivityResultCallback {
    override fun onActivityResult(receivedActivity: Activity, result: ActivityResult) {
        // A cancelled or other result code ends here without any navigation.
        if (result.resultCode != Activity.RESULT_OK) return
        // A null intent, or a null from parseActivityResult, becomes Uri.EMPTY, which the next
        // check treats as nothing to open.
        val dest = result.data?.let { YLPrSearchActivity.parseActivityResult(it) } ?: Uri.EMPTY
        // 送信元（receivedActivity）から遷移する
        if (dest != Uri.EMPTY) when (val rst = router?.redirect(receivedActivity, dest)) {
            is Router.RedirectResult.Error -> receivedActivity.makeSnackbar(
                receivedActivity.requireViewById(android.R.id.content),
                rst.errorMessage.get(receivedActivity),
                Snackbar.LENGTH_LONG
            ).show()

            else -> Unit
        }
    }
}
