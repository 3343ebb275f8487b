/*
 * Draws an accessory image inside a decorated box built from its appearance. Margin, fixed size,
 * shadow, rounded clip, background colour and an optional border are chained on one modifier. The
 * image then fills that box inside its padding.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.presentation.view.composable.toPaddingValues
import li.yapp.sdk.features.atom.domain.entity.element.Accessory as AccessoryEntity

/**
 * Draws one accessory: its image, fitted inside a box of the appearance's size, padding,
 * background, border, corner and elevation, with the margin around it.
 */
@Composable
fun Accessory(
    modifier: Modifier,
    accessory: AccessoryEntity<out AccessoryAppearance.Position>,
) {
    val appearance = accessory.appearance
    val shape = RoundedCornerShape(appearance.corner.composeDp)
    // The border has one width all round, the widest of the four sides. For example, 0, 1, 3 and 1
    // give a 3 dp border, while all zero adds no border.
    val borderWidth = maxOf(
        appearance.borders.radius.left.value,
        appearance.borders.radius.top.value,
        appearance.borders.radius.right.value,
        appearance.borders.radius.bottom.value,
    )
    // Margin precedes size, so the fixed size excludes the margin. The shadow comes before the
    // clip so it stays visible, and the clip before the background keeps the fill inside the
    // corners.
    var boxModifier = modifier
        .padding(appearance.margin.toPaddingValues())
        .size(appearance.size.width.composeDp, appearance.size.height.composeDp)
        .shadow(appearance.elevation.composeDp, shape)
        .clip(shape)
        .background(Color(appearance.background.color), shape)
    if (borderWidth > 0f) {
        boxModifier = boxModifier.border(Dp(borderWidth).composeDp, Color(appearance.borders.color), shape)
    }
    Box(modifier = boxModifier) {
        // Padding is applied after fillMaxSize, insetting the image from the box edge.
        // ContentScale.Fit scales the whole image into that area and keeps its aspect ratio, so
        // the background can show around it.
        AsyncImage(
            model = accessory.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .padding(appearance.padding.toPaddingValues()),
            contentScale = ContentScale.Fit,
        )
    }
}
