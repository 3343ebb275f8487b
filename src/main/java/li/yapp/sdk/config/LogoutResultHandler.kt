/*
 * Serves as the callback for a logout result: success restarts the app through the router, and
 * failure shows a logout error dialog with an OK button.
 */
package li.yapp.sdk.config

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog

class LogoutResultHandler(private val context: Context) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            YLRouter.restartApp(context)
        } else {
            // The context must be an AppCompatActivity, because it is cast to one to reach its
            // fragment manager.
            YLMessageDialog.newInstance(
                context.getString(R.string.auth_title_logout_error),
                context.getString(R.string.auth_message_logout_error),
                context.getString(android.R.string.ok),
                ""
            ).show((context as AppCompatActivity).supportFragmentManager, "")
        }
    }
}
