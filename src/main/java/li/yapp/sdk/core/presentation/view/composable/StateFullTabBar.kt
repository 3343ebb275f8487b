/*
 * Wraps TabBar so that the selection is read from shared Compose state.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint

/**
 * The tab bar bound to [currentTabIndex]: it shows the tab held there as selected (none when it
 * is -1) and hands a tapped tab's index to [onTabSelected], which decides whether the selection
 * changes.
 */
@Composable
fun StateFullTabBar(
    items: List<TabItemBluePrint>,
    backgroundColor: Color,
    animationType: ApplicationDesignSettings.TabBar.AnimationType,
    currentTabIndex: MutableState<Int>,
    onTabSelected: (Int) -> Unit,
) {
    // Reading currentTabIndex.value here makes a change to that state recompose the bar; this
    // function never writes it, so a tap changes the selection only if onTabSelected updates the
    // state.
    TabBar(
        items = items,
        backgroundColor = backgroundColor,
        animationType = animationType,
        selectedIndex = currentTabIndex.value,
        onTabSelected = onTabSelected,
    )
}
