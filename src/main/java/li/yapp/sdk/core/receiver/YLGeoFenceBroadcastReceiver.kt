package li.yapp.sdk.core.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.features.notification.YLNotifier

/**
 * Receives geofence transitions from Play services location.
 */
@AndroidEntryPoint
class YLGeoFenceBroadcastReceiver : BroadcastReceiver() {

    @Inject
    @ApplicationCoroutineScope
    lateinit var applicationCoroutineScope: CoroutineScope

    @Inject
    lateinit var notifier: YLNotifier

    /**
     * Nothing is handled yet.
     */
    override fun onReceive(context: Context, intent: Intent) {
    }
}
