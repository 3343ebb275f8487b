/*
 * Opens the video detail screen for a key and label through its launcher. When the launcher
 * returns false, a no-data toast is shown, switched to the main thread whatever dispatcher calls
 * execute.
 */
package li.yapp.sdk.config

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher

internal class VideoDetailRedirect(
    private val launcher: VideoDetailScreenLauncher,
    private val context: Context,
    private val key: String,
    private val label: String
) {
    suspend fun execute() {
        if (!launcher.execute(context, key, label)) {
            withContext(Dispatchers.Main) {
                NoDataToast(context).show()
            }
        }
    }
}
