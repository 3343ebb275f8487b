/*
 * Renders a rounded card with health-incentive text and an optional action button. Colors come
 * from the background appearance and from the incentive's button. Nothing is emitted when the
 * incentive is null, or when it has no title, no body and the button is disabled, so an empty card
 * is never drawn. The title and body are each skipped when empty. The button's top spacing depends
 * on whether any text sits above it. The previews feed mock data through each case: button on or
 * off, a null incentive, and an empty title, body or both.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.core.presentation.extension.parse
import li.yapp.sdk.features.healthcare.domain.entity.HealthData

@Composable
fun IncentiveView(
    modifier: Modifier = Modifier,
    background: HealthData.Appearance.Background,
    incentive: HealthData.Incentive?,
    enableButton: Boolean,
    onButtonClick: () -> Unit = {},
) {
    // Both checks must pass before any layout is emitted. If title and body are empty and
    // enableButton turns false, the whole card disappears at once instead of animating the button
    // out.
    if (incentive != null && childViewExisted(incentive, enableButton)) {
        Column(
            modifier = modifier
                .background(color = Color.parse(background.color), shape = RoundedCornerShape(8.dp))
                .padding(24.dp)
        ) {
            if (incentive.title.isNotEmpty()) {
                Text(
                    text = incentive.title,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.parse(background.fontColor),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600,
                    textAlign = when (incentive.titleAlign) {
                        // The alignment code maps 1 to center, 2 to end, and every other value,
                        // including 0 or negatives, to start. The body uses the same mapping.
                        1 -> TextAlign.Center
                        2 -> TextAlign.End
                        else -> TextAlign.Start
                    },
                    lineHeight = 21.sp,
                )
            }

            // The body's 4dp top padding is added even when the title is skipped.
            if (incentive.body.isNotEmpty()) {
                Text(
                    text = incentive.body,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    color = Color.parse(background.fontColor),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.W300,
                    textAlign = when (incentive.bodyAlign) {
                        1 -> TextAlign.Center
                        2 -> TextAlign.End
                        else -> TextAlign.Start
                    },
                    lineHeight = 20.sp,
                )
            }

            // This block animates the button in and out when enableButton toggles while the card
            // itself stays visible.
            AnimatedVisibility(visible = enableButton) {
                val buttonModifier =
                    (if (incentive.title.isNotEmpty() || incentive.body.isNotEmpty()) {
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp)
                    } else {
                        Modifier.fillMaxWidth()
                    }).heightIn(min = 48.dp)

                Button(
                    onClick = { onButtonClick() },
                    modifier = buttonModifier,
                    elevation = null,
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.parse(incentive.button.color),
                        contentColor = Color.parse(incentive.button.labelColor),
                    )
                ) { Text(text = incentive.button.label) }
            }
        }
    }
}

/** Whether the incentive has a title, a body or a button to show. */
fun childViewExisted(incentive: HealthData.Incentive, enableButton: Boolean): Boolean {
    // Example: title "", body "" and enableButton false give false, so IncentiveView renders
    // nothing.
    return incentive.title.isNotEmpty() || incentive.body.isNotEmpty() || enableButton
}

@Preview
@Composable
private fun PreviewIncentiveView() {
    val data = HealthData.mock()
    IncentiveView(
        background = data.appearance.background,
        incentive = data.incentive,
        enableButton = true,
    )
}

@Preview
@Composable
private fun PreviewIncentiveViewDisableButton() {
    val data = HealthData.mock()
    IncentiveView(
        background = data.appearance.background,
        incentive = data.incentive,
        enableButton = false,
    )
}

@Preview
@Composable
private fun PreviewIncentiveDisableView() {
    // With a null incentive, the first check fails and nothing is drawn.
    IncentiveView(
        background = HealthData.mock().appearance.background,
        incentive = null,
        enableButton = false,
    )
}

@Preview
@Composable
private fun PreviewIncentiveContentEmpty() {
    val data = HealthData.mock(body = "")
    IncentiveView(
        background = data.appearance.background,
        incentive = data.incentive,
        enableButton = false,
    )
}

@Preview
@Composable
private fun PreviewIncentiveTitleEmpty() {
    val data = HealthData.mock(title = "")
    IncentiveView(
        background = data.appearance.background,
        incentive = data.incentive,
        enableButton = false,
    )
}

@Preview
@Composable
private fun PreviewIncentiveContentBodyEmpty() {
    // With both texts empty and the button disabled, childViewExisted returns false, so this
    // preview is blank.
    val data = HealthData.mock(body = "", title = "")
    IncentiveView(
        background = data.appearance.background,
        incentive = data.incentive,
        enableButton = false,
    )
}

@Preview
@Composable
private fun PreviewIncentiveContentBodyEmptyWithButton() {
    // Only the button shows here, with no top padding, because both texts are empty.
    val data = HealthData.mock(body = "", title = "")
    IncentiveView(
        background = data.appearance.background,
        incentive = data.incentive,
        enableButton = true,
    )
}
