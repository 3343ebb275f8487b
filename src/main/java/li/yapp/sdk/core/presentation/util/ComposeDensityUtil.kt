package li.yapp.sdk.core.presentation.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** This many pixels as dp, on the density of the current composition. */
@Composable
@JvmName("convertPixelToDpExt")
fun Int.convertPixelToDp(): Dp = with(LocalDensity.current) { this@convertPixelToDp.toDp() }

/** [px] pixels as dp, on the density of the current composition. */
@Composable
fun convertPixelToDp(px: Int): Dp = px.convertPixelToDp()

/** This length in pixels, on the density of the current composition. */
@Composable
fun Dp.convertDpToPixel(): Float = with(LocalDensity.current) { this@convertDpToPixel.toPx() }
