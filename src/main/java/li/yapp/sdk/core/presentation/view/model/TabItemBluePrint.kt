package li.yapp.sdk.core.presentation.view.model

import androidx.compose.ui.graphics.Color

/**
 * What one tab of the tab bar shows: its title and icon, the colours of its selected and
 * unselected states, and whether the title is hidden or bold.
 */
data class TabItemBluePrint(
    val index: Int,
    val title: String,
    val iconBluePrint: TabIconBluePrint,
    val selectedColor: Color,
    val unselectedColor: Color,
    val textHidden: Boolean,
    val textBold: Boolean,
)
