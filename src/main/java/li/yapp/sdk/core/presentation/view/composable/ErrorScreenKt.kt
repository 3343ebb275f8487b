/*
 * Shows a centered error state with a title, a message and a button that has an icon and a label.
 * The public ErrorScreen looks up the title and message strings from the error type, the button
 * label from its resource id, and one text colour from the design settings. It then passes these
 * plain values to a private layout. Because the lookups happen in the outer function, the preview
 * can call the layout directly with literal strings and a fixed colour. The click handler goes to
 * the button unchanged, so the caller decides what the action does.
 */
@file:JvmName("ErrorScreenKt")

package li.yapp.sdk.core.presentation.view.composable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.FragmentErrorViewErrorType
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings

@Composable
fun ErrorScreen(
    modifier: Modifier,
    errorType: FragmentErrorViewErrorType,
    @DrawableRes iconResId: Int,
    @StringRes buttonTextResId: Int,
    onActionButtonClick: () -> Unit,
) {
    // The body text colour is read from the composition local during composition. Title, message,
    // icon tint and button label all use this one colour, which comes from the nearest design
    // settings provided above this point in the tree.
    InnerErrorScreen(
        modifier = modifier,
        color = Color(LocalApplicationDesignSettings.current.list.bodyTextColor),
        title = stringResource(errorType.titleResId),
        message = stringResource(errorType.messageResId),
        iconResId = iconResId,
        buttonText = stringResource(buttonTextResId),
        onActionButtonClick = onActionButtonClick,
    )
}

@Composable
private fun InnerErrorScreen(
    modifier: Modifier,
    color: Color,
    title: String,
    message: String,
    @DrawableRes iconResId: Int,
    buttonText: String,
    onActionButtonClick: () -> Unit,
) {
    // The caller's modifier is applied first and the 40 dp side padding after it. Any size the
    // caller sets, such as fillMaxSize, therefore includes the padding. Arrangement.Center only
    // has a visible effect when that modifier gives the column more height than its content needs.
    Column(
        modifier = modifier
            .padding(horizontal = 40.dp, vertical = 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // Full width lets the centered text wrap inside the padded area instead of shrinking to
        // the width of the text.
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = title,
            color = color,
            fontSize = 17.sp,
            fontWeight = FontWeight.W800,
            textAlign = TextAlign.Center,
        )
        // The gaps grow down the column: 20 dp between title and message, then 40 dp before the
        // button.
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = message,
            color = color,
            fontSize = 13.sp,
            fontWeight = FontWeight.W800,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(40.dp))
        TextButton(
            onClick = onActionButtonClick,
        ) {
            // The icon is tinted with the shared colour, so any colour in the drawable itself is
            // replaced.
            Icon(
                painter = painterResource(id = iconResId),
                contentDescription = "",
                tint = color,
            )
            // The icon and label sit side by side in the button's content, 12 dp apart.
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = buttonText,
                color = color,
                fontSize = 15.sp,
            )
        }
    }
}

@Preview
@Composable
private fun PreviewErrorScreen() {
    // The preview passes literal text and Color.Green directly to the private layout, so it
    // renders without string resources or design settings.
    InnerErrorScreen(
        modifier = Modifier.fillMaxSize(),
        color = Color.Green,
        title = "\u73fe\u5728\u30aa\u30d5\u30e9\u30a4\u30f3\u3067\u3059",
        message = "\u901a\u4fe1\u74b0\u5883\u307e\u305f\u306f\u30a4\u30f3\u30bf\u30fc\u30cd\u30c3\u30c8\u63a5\u7d9a\u3092\n\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044",
        iconResId = R.drawable.ic_reload,
        buttonText = "\u518d\u8aad\u307f\u8fbc\u307f",
        onActionButtonClick = {},
    )
}
