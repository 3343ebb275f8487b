/*
 * Shows a full-screen loading state. A Box fills the available space and centers a
 * LoadingIndicator. The indicator is coloured with the list title colour from the current design
 * settings and sized from the screen type's indicatorSize.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieCompositionSpec
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings

@Composable
fun LoadingScreen(
    type: LoadingScreenType,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The spec given here is the same resource as LoadingIndicator's default. Only the colour
        // and size change between loading screen types.
        LoadingIndicator(
            spec = LottieCompositionSpec.RawRes(R.raw.lottie_loading_screen_indicator),
            color = Color(LocalApplicationDesignSettings.current.list.titleColor),
            size = type.indicatorSize,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    LoadingScreen(LoadingScreenType.FullScreen)
}
