/*
 * Builds the shared frame from one modifier chain and two nested boxes. The outer box carries
 * margin, shadow, rounded clip, background colour, optional border and optional tap handling. It
 * also holds the background image, and the inner box applies padding and alignment to the content.
 * One RoundedCornerShape is reused by shadow, clip, background and border, so all of them follow
 * the same corners.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * The frame every atom block and item is drawn in: [margin] outside, then a card with
 * [cornerRadius] and [elevation], filled with [background] (colour, then image cropped over it),
 * outlined by [border], tappable when [onClick] is given, and [content] inside [padding], aligned
 * by [verticalAlignment].
 */
@Composable
fun AtomContainer(
    modifier: Modifier,
    background: Background,
    verticalAlignment: VerticalAlignment,
    border: Border,
    margin: RectDp,
    padding: RectDp,
    cornerRadius: Dp,
    elevation: Dp,
    onClick: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    val shape = RoundedCornerShape(cornerRadius.composeDp)
    // The border is drawn at one width all round, the widest of its four sides.
    val borderWidth = maxOf(
        border.radius.left.value,
        border.radius.top.value,
        border.radius.right.value,
        border.radius.bottom.value,
    )
    // Order matters here. Margin comes first so it lies outside the shadow, and the shadow
    // precedes the clip so it is not clipped away. The clip precedes the background, border and
    // clickable, which keeps the fill, the outline and the tap ripple inside the corners.
    var frameModifier = modifier
        .padding(margin.toPaddingValues())
        .shadow(elevation.composeDp, shape)
        .clip(shape)
        .background(Color(background.color), shape)
    // With every side at zero no border modifier is added. For example, sides of 1, 2, 0 and 1
    // give a 2 dp border on all four sides.
    if (borderWidth > 0f) {
        frameModifier = frameModifier.border(Dp(borderWidth).composeDp, Color(border.color), shape)
    }
    if (onClick != null) {
        frameModifier = frameModifier.clickable(onClick = onClick)
    }
    Box(modifier = frameModifier) {
        // A background image is loaded only when it differs from Uri.EMPTY. matchParentSize lets
        // it cover the whole frame, behind the content, without affecting the frame's measured
        // size.
        if (background.image != Uri.EMPTY) {
            AsyncImage(
                model = background.image,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop,
            )
        }
        Box(
            modifier = Modifier.padding(padding.toPaddingValues()),
            contentAlignment = when (verticalAlignment) {
                // Content always sits at the start horizontally; only its vertical position
                // follows verticalAlignment.
                VerticalAlignment.Top -> Alignment.TopStart
                VerticalAlignment.Center -> Alignment.CenterStart
                VerticalAlignment.Bottom -> Alignment.BottomStart
            },
            // The container's width passes on to the content, so a full-width block lays its
            // content out full width.
            propagateMinConstraints = true,
            content = content,
        )
    }
}

/** These four sides as Compose padding. */
fun RectDp.toPaddingValues() = androidx.compose.foundation.layout.PaddingValues(
    start = left.composeDp,
    top = top.composeDp,
    end = right.composeDp,
    bottom = bottom.composeDp,
)
