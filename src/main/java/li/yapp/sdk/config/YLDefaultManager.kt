package li.yapp.sdk.config

import android.content.Context

/**
 * Reads and writes the app's stored settings; ApplicationModule builds one from the application
 * context.
 */
class YLDefaultManager(
    private val context: Context,
)
