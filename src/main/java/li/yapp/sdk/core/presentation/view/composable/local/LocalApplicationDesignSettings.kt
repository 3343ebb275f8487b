/*
 * Holds the design settings as a static composition local, so a change to the provided value
 * recomposes the whole subtree under the provider rather than only its readers. The lambda
 * supplies the fallback used when nothing is provided.
 */
package li.yapp.sdk.core.presentation.view.composable.local

import android.graphics.Color
import androidx.compose.runtime.staticCompositionLocalOf
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

/**
 * The app's design settings for the composables below YappliTheme, which provides them; outside
 * it (previews) the default settings: a black status bar and the default colours of each part.
 */
val LocalApplicationDesignSettings = staticCompositionLocalOf {
    ApplicationDesignSettings(
        ApplicationDesignSettings.StatusBar(Color.BLACK, ApplicationDesignSettings.StatusBar.Style.DARK),
    )
}
