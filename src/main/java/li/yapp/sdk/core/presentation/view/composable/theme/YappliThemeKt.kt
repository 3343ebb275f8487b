/*
 * Wraps composable content in a Material 3 theme whose primary colour comes from the design
 * settings. The settings are either passed in or observed from the singleton component, and they
 * are published to LocalApplicationDesignSettings for the content below.
 */
@file:JvmName("YappliThemeKt")

package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.emptyFlow
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings

/**
 * The app's Compose theme: Material 3 with the app's design settings as its primary colour.
 * [designSettings] is read from the application's design settings (through HiltEntryPoint) when
 * none is given; until they arrive, or where the application has no Hilt component (previews),
 * Material's default colours are used.
 */
@Composable
fun YappliTheme(
    designSettings: ApplicationDesignSettings? = null,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    // Rebuilt only when the given settings or the context change. When settings are given, an
    // empty flow keeps the observed value null, so the given settings win.
    val settingsFlow = remember(designSettings, context) {
        if (designSettings != null) {
            emptyFlow()
        } else {
            // Any failure to reach the entry point or the use case gives an empty flow, so the
            // theme falls back to defaults instead of crashing.
            runCatching {
                EntryPoints.get(context.applicationContext, HiltEntryPoint::class.java)
                    .getApplicationDesignSettingsUseCase()
                    .observe()
            }.getOrElse { emptyFlow() }
        }
    }
    val observed = settingsFlow.collectAsState(initial = null).value
    val settings = designSettings ?: observed
    val colorScheme = if (settings != null) {
        // The status bar's background colour, an ARGB int, becomes the primary colour; the rest of
        // the scheme keeps Material's light defaults.
        lightColorScheme(primary = Color(settings.statusBar.backgroundColor))
    } else {
        lightColorScheme()
    }
    MaterialTheme(colorScheme = colorScheme) {
        // The design settings are handed down to the composables that read them (list colours of
        // the loading and error screens, the book reader's colours).
        if (settings != null) {
            CompositionLocalProvider(LocalApplicationDesignSettings provides settings, content = content)
        } else {
            content()
        }
    }
}
