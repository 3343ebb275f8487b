/*
 * Holds one notification's title and message; both start empty, not null.
 */
package li.yapp.sdk.features.notification.data

import androidx.annotation.Keep

/** A notification of the content server: its title and message. */
@Keep
class YLNotificationJSON {
    var title: String = ""
    var message: String = ""
}
