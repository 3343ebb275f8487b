/*
 * Plays a Lottie loading animation recoloured to one colour and drawn at a fixed size. The
 * composition is loaded from the given spec and remembered. A colour filter property is built from
 * the colour and passed as a dynamic property, and LottieAnimation is sized from the
 * LoadingIndicatorSize.
 */
package li.yapp.sdk.core.presentation.view.composable

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import li.yapp.sdk.R

@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    spec: LottieCompositionSpec = LottieCompositionSpec.RawRes(R.raw.lottie_loading_screen_indicator),
    color: Color,
    size: LoadingIndicatorSize,
) {
    val composition by rememberLottieComposition(spec)
    // The "**" key path matches every layer. SRC_ATOP keeps each pixel's alpha and replaces its
    // colour, so the whole animation draws as one colour and keeps its shapes.
    val colorFilters = arrayOf(
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            value = PorterDuffColorFilter(color.toArgb(), PorterDuff.Mode.SRC_ATOP),
            keyPath = arrayOf("**"),
        )
    )
    // The fixed size is added after the caller's modifier. The indicator's own size therefore
    // always comes from the LoadingIndicatorSize, whatever padding or placement the caller adds.
    LottieAnimation(
        modifier = modifier
            .size(size.size),
        composition = composition,
        dynamicProperties = rememberLottieDynamicProperties(
            *colorFilters,
        ),
    )
}

@Preview
@Composable
private fun Preview() {
    LoadingIndicator(
        spec = LottieCompositionSpec.RawRes(R.raw.lottie_loading_screen_indicator),
        color = Color.Green,
        size = LoadingIndicatorSize.FullScreen,
    )
}
