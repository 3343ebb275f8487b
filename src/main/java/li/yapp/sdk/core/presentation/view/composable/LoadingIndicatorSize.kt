/*
 * Sets indicator sizes for named contexts: FullScreen and Dialog are both 56 dp, and
 * ScreenWithNavigationBar is 36 dp. Custom takes any other Dp for cases these do not cover.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class LoadingIndicatorSize(
    val size: Dp,
) {
    object FullScreen : LoadingIndicatorSize(
        size = 56.dp,
    )
    object ScreenWithNavigationBar : LoadingIndicatorSize(
        size = 36.dp,
    )
    object Dialog : LoadingIndicatorSize(
        size = 56.dp,
    )
    class Custom(sizeDp: Dp) : LoadingIndicatorSize(sizeDp)
}
