/*
 * Draws the app's tab bar from tab blueprints in Compose. TabBar lays out the row and sets each
 * tab's colour, scale and label, and TabIcon draws each icon from a drawable or a URL.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.model.TabIconBluePrint
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint
import li.yapp.sdk.model.gson.YLContent

/**
 * The tab bar: one tab per item, side by side in equal widths, on [backgroundColor]. The tab at
 * [selectedIndex] is drawn in its selected colour (and grows when [animationType] is SCALE);
 * tapping a tab hands its index to [onTabSelected].
 */
@Composable
fun TabBar(
    items: List<TabItemBluePrint>,
    backgroundColor: Color,
    animationType: ApplicationDesignSettings.TabBar.AnimationType,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit,
) {
    // Fixed height from the tabbar_height dimension, whatever the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.tabbar_height))
            .background(backgroundColor),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Selection compares item.index, not the position in the list. With selectedIndex 2 the
        // item whose index is 2 is highlighted wherever it sits, and a value matching no item
        // highlights none.
        items.forEach { item ->
            val selected = item.index == selectedIndex
            val color = if (selected) item.selectedColor else item.unselectedColor
            // Animates toward 1.15 when the tab becomes selected under SCALE and back to 1 when it
            // is deselected; other animation types stay at 1.
            val scale by animateFloatAsState(
                targetValue = if (selected && animationType == ApplicationDesignSettings.TabBar.AnimationType.SCALE) 1.15f else 1f,
                label = "tabScale",
            )
            // weight(1f) gives every tab the same width, and the whole column, icon and label,
            // takes the tap.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable { onTabSelected(item.index) },
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                // scale only changes drawing, so a grown icon does not push the label or the
                // neighbouring tabs.
                TabIcon(item.iconBluePrint, color, Modifier.size(26.dp).scale(scale))
                if (!item.textHidden) {
                    // One line at 10sp; a longer title is cut with an ellipsis.
                    Text(
                        text = item.title,
                        color = color,
                        fontSize = 10.sp,
                        fontWeight = if (item.textBold) FontWeight.Bold else FontWeight.Normal,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}

/** The icon of a tab: the drawable when there is one, else the image at its URL; tinted when its filter is COLOR. */
@Composable
private fun TabIcon(blueprint: TabIconBluePrint, color: Color, modifier: Modifier) {
    // Only the COLOR filter tints the icon with the tab colour; otherwise the icon keeps its own
    // colours and only the label shows the selection.
    val colorFilter = if (blueprint.filterType == YLContent.Filter.COLOR) ColorFilter.tint(color) else null
    // 0 is never a valid resource id, so it marks a blueprint without a drawable.
    if (blueprint.icon != 0) {
        Image(
            painter = painterResource(blueprint.icon),
            contentDescription = null,
            modifier = modifier,
            colorFilter = colorFilter,
        )
    } else if (blueprint.url.isNotEmpty()) {
        // Loaded asynchronously by Coil; with neither a drawable nor a URL no icon is drawn, and
        // the tab shows only its label, if any.
        AsyncImage(
            model = blueprint.url,
            contentDescription = null,
            modifier = modifier,
            colorFilter = colorFilter,
        )
    }
}
