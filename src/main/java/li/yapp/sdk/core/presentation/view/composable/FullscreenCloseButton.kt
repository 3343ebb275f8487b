/*
 * Draws a round, tappable close button for full-screen viewers.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R

/**
 * The close button of a full-screen viewer: a white close icon on a dark translucent circle,
 * readable over any page; [onClose] runs on a tap.
 */
@Composable
fun FullscreenCloseButton(onClose: () -> Unit) {
    // clip comes before background and clickable, so both the dark fill and the press ripple are
    // round; the whole 40dp circle takes the tap.
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(Color.Black.copy(alpha = 0.4f))
            .clickable { onClose() },
    ) {
        // No content description, so accessibility services get no label for the button; the 24dp
        // icon sits centred in the circle.
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .size(24.dp),
            tint = Color.White,
        )
    }
}
