package li.yapp.sdk.features.notification.presentaion.view

import android.app.AlertDialog
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.notification.YLNotifier
import li.yapp.sdk.features.notification.data.YLNotificationJSON
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * A notification shown as a dialog; its content is loaded with the app's [client].
 */
@AndroidEntryPoint
class YLNotificationDialogFragment : Hilt_YLNotificationDialogFragment() {

    @Inject
    lateinit var client: OkHttpClient

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.notification_title)
            .setMessage(R.string.notification_loading)
            .setPositiveButton(android.R.string.ok, null)
            .create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadNotification()
    }

    /** Loads the notification of the arguments' identifier from the content server and shows its title and message. */
    private fun loadNotification() {
        val identifier = arguments?.getString(YLNotifier.EXTRA_NOTIFICATION_IDENTIFIER) ?: return
        val url = YLAPIUtil.getUrl(requireContext(), "notification/${Uri.encode(identifier)}")
        lifecycleScope.launch {
            val notification = withContext(Dispatchers.IO) {
                runCatching {
                    client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                        if (!response.isSuccessful) null
                        else YLGsonUtil.gson().fromJson(response.body!!.charStream(), YLNotificationJSON::class.java)
                    }
                }.getOrNull()
            }
            val dialog = dialog as? AlertDialog ?: return@launch
            if (notification == null) {
                dialog.setMessage(getString(R.string.notification_load_error))
            } else {
                dialog.setTitle(notification.title)
                dialog.setMessage(notification.message)
            }
        }
    }
}
