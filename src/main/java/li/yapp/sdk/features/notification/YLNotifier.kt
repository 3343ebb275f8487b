/*
 * Handles the notification steps that need Android itself: creating the channel, asking for
 * permissions, and showing at startup the notification the app was opened from.
 * notifyMessageOnStartup reads that notification through YLNotificationUseCase in the activity's
 * lifecycleScope. It passes the notification's title and message to YLNotificationDialogFragment
 * as arguments, under the keys of the companion object. As a Hilt singleton holding the
 * application context, it uses an activity only within the call that receives it.
 */
package li.yapp.sdk.features.notification

import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.R
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import android.os.Bundle
import android.os.Build
import android.app.NotificationManager
import android.app.NotificationChannel
import android.app.Activity
import android.Manifest
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase

/**
 * Shows the app's notifications, with [useCase] and the push registration of [fcmUseCase].
 */
@Singleton
class YLNotifier @Inject constructor(
    private val useCase: YLNotificationUseCase,
    private val fcmUseCase: FirebaseCloudMessagingUseCase,
    @ApplicationContext private val context: Context,
) {
    /** Creates the channel the app's notifications are posted to (Android 8 and later). */
    fun createNotificationChannel() {
        // Notification channels exist only from API 26, so on older versions there is nothing to
        // create.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // Returns without creating anything when the service can't be obtained.
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        // The channel's name, which users see in the system settings, is the localized
        // R.string.notification.
        manager.createNotificationChannel(
            NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.notification),
                NotificationManager.IMPORTANCE_DEFAULT,
            )
        )
    }

    /**
     * Asks through [permissionManager] for the permissions notifications need: posting them
     * (Android 13 and later) when [needPushNotification], and the location used by geo-targeted
     * pushes when [needGeofenceNotification]. Returns once the user has answered.
     */
    suspend fun checkPermissions(
        permissionManager: PermissionManager,
        needPushNotification: Boolean,
        needGeofenceNotification: Boolean,
    ) {
        val permissions = buildList {
            // POST_NOTIFICATIONS is a runtime permission only from API 33; below that it is never
            // asked for.
            if (needPushNotification && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(Manifest.permission.POST_NOTIFICATIONS)
            }
            if (needGeofenceNotification) {
                add(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
        // With an empty list permissionManager is not called at all, for example push on API 32
        // with no geofence.
        if (permissions.isNotEmpty()) {
            permissionManager.requestPermissions(permissions.toTypedArray())
        }
    }

    /**
     * Shows the notification the app was opened from, identified by [notificationId], read
     * through [useCase], in a dialog over [activity] (its title and message, or that it could not
     * be read); nothing when the app was not opened from a notification.
     */
    fun notifyMessageOnStartup(notificationId: String?, activity: Activity) {
        if (notificationId.isNullOrEmpty()) return
        // The dialog needs a support FragmentManager, so any other kind of activity shows nothing.
        val fragmentActivity = activity as? FragmentActivity ?: return
        fragmentActivity.lifecycleScope.launch {
            // null when the read fails; the dialog then shows its default title and the load-error
            // message.
            val notification = useCase.getNotification(notificationId)
            // Showing a DialogFragment after the state is saved would throw IllegalStateException,
            // so a read that ends after that point drops the dialog.
            if (fragmentActivity.supportFragmentManager.isStateSaved) return@launch
            YLNotificationDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_NOTIFICATION_TITLE, notification?.title)
                    putString(EXTRA_NOTIFICATION_MESSAGE, notification?.message)
                }
            }.show(fragmentActivity.supportFragmentManager, DIALOG_TAG)
        }
    }

    companion object {
        /**
         * Notifications must be posted with this id to land in the channel created above.
         */
        const val CHANNEL_ID = "li.yapp.sdk.notification"
        const val EXTRA_NOTIFICATION_TITLE = "notificationTitle"
        const val EXTRA_NOTIFICATION_MESSAGE = "notificationMessage"
        private const val DIALOG_TAG = "YLNotificationDialogFragment"
    }
}
