/*
 * Ties each loading context to its indicator size.
 */
package li.yapp.sdk.core.presentation.view.composable

/**
 * Where a loading screen is shown, which sets the size of its indicator: the whole screen, a
 * screen below a navigation bar, or a dialog.
 */
sealed class LoadingScreenType(
    val indicatorSize: LoadingIndicatorSize,
) {
    /**
     * Sealed with three singleton cases, so a when over them can be exhaustive without else.
     */
    object FullScreen : LoadingScreenType(LoadingIndicatorSize.FullScreen)
    object ScreenWithNavigationBar : LoadingScreenType(LoadingIndicatorSize.ScreenWithNavigationBar)
    object Dialog : LoadingScreenType(LoadingIndicatorSize.Dialog)
}
