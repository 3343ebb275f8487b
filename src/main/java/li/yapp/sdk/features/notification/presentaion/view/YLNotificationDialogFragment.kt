package li.yapp.sdk.features.notification.presentaion.view

import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * A notification shown as a dialog; its content is loaded with the app's [client].
 */
@AndroidEntryPoint
class YLNotificationDialogFragment : DialogFragment() {

    @Inject
    lateinit var client: OkHttpClient
}
