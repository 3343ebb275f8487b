/*
 * Draws a fixed-height white toolbar for an in-app browser. It holds no state, so the caller
 * supplies every flag and action and recomposes it when the page's history or title changes. From
 * left to right it shows back, forward, the title or a flexible gap, then reload and close.
 */
package li.yapp.sdk.features.webview.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** Colour of a button that can be pressed. */
private val EnabledColor = Color(0xFF333333)

/** Colour of a button that does nothing now (nothing to go back or forward to). */
private val DisabledColor = Color(0xFFBBBBBB)

/**
 * The bar above an in-app browser tab: back and forward through the page's history, an optional
 * [title], reload and close. Back and forward are greyed out and inert while [canGoBack] and
 * [canGoForward] are false; reload and close are shown only when asked for.
 */
@Composable
fun WebViewTabBar(
    title: String?,
    goBackWebViewAction: () -> Unit,
    canGoBack: Boolean,
    goForwardWebViewAction: () -> Unit,
    canGoForward: Boolean,
    dismissWebViewAction: () -> Unit,
    isDisplayDismissButton: Boolean,
    reloadWebViewAction: () -> Unit,
    isDisplayReloadButton: Boolean,
    modifier: Modifier = Modifier,
) {
    // The fixed 48 dp height keeps the bar the same size whether or not the optional buttons are
    // shown.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(Color.White)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // enabled and tint come from the same flag, so a greyed button is also the one that
        // ignores taps.
        IconButton(onClick = goBackWebViewAction, enabled = canGoBack) {
            Icon(
                Icons.Filled.ArrowBack,
                contentDescription = "Back",
                tint = if (canGoBack) EnabledColor else DisabledColor,
            )
        }
        IconButton(onClick = goForwardWebViewAction, enabled = canGoForward) {
            Icon(
                Icons.Filled.ArrowForward,
                contentDescription = "Forward",
                tint = if (canGoForward) EnabledColor else DisabledColor,
            )
        }
        // The title takes all space the buttons leave and ends in an ellipsis when too long;
        // without a title, a Spacer with the same weight keeps reload and close at the right end.
        if (title != null) {
            Text(
                text = title,
                color = EnabledColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
            )
        } else {
            Spacer(Modifier.weight(1f))
        }
        // These two buttons have no disabled state; when shown they always use the enabled colour.
        if (isDisplayReloadButton) {
            IconButton(onClick = reloadWebViewAction) {
                Icon(Icons.Filled.Refresh, contentDescription = "Reload", tint = EnabledColor)
            }
        }
        // Close is always placed last, after reload.
        if (isDisplayDismissButton) {
            IconButton(onClick = dismissWebViewAction) {
                Icon(Icons.Filled.Close, contentDescription = "Close", tint = EnabledColor)
            }
        }
    }
}
