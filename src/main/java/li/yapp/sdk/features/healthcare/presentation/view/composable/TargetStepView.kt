/*
 * Draws a rounded card that shows today's step count against a daily target, built around a
 * circular progress ring. The caller passes the step count, the target, a progress fraction and an
 * appearance whose color strings are parsed into Compose colors. The ring fill and the step number
 * each animate toward their new values, while a ConstraintLayout centers a text column inside the
 * ring and places the target row below it. Progress is never derived from the step counts here, so
 * callers must keep the two consistent. Two previews render a sample state and a completed state.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.alphaBlending
import li.yapp.sdk.core.presentation.extension.parse
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.presentation.viewmodel.ViewData

/**
 * The ring, the step text and the goal indicators are driven by separate arguments, so progress
 * 1.0f shows the completed state even if currentStep is below targetStep.
 */
@Composable
fun TargetStepView(
    modifier: Modifier = Modifier,
    currentStep: Int,
    targetStep: Int,
    appearance: HealthData.Appearance,
    progress: Float,
) {
    val reachingColor = Color.parse(appearance.graph.reachingColor)
    // The achievement color applies only when progress equals exactly 1.0f. A value such as 0.999f
    // keeps the reaching color for the ring and both icons.
    val color = if (progress == 1.0f) {
        Color.parse(appearance.graph.achievementColor)
    } else {
        reachingColor
    }
    val fontColor = Color.parse(appearance.background.fontColor)

    // On first composition the animated value starts at progress, so the ring animates over 3000
    // ms only when progress changes later.
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(3000),
        label = "progress",
    )
    // The displayed count counts up or down over the same 3000 ms as the ring, so both reach their
    // final values together.
    val animatedSteps by animateIntAsState(
        targetValue = currentStep,
        animationSpec = tween(3000),
        label = "step",
    )

    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = Color.parse(appearance.background.color),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(top = 24.dp, bottom = 24.dp)
    ) {
        // The refs are named as they are used below: day anchors the target row and label anchors
        // the text column.
        val (progressBar, day, label) = createRefs()
        CircularProgressIndicator(
            progress = animatedProgress,
            modifier = Modifier
                .constrainAs(progressBar) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .size(240.dp),
            color = color,
            strokeWidth = 20.dp,
            trackColor = Color.parse(appearance.graph.backgroundColor),
            strokeCap = StrokeCap.Round,
        )
        Column(
            modifier = Modifier.constrainAs(label) {
                top.linkTo(progressBar.top)
                start.linkTo(progressBar.start)
                end.linkTo(progressBar.end)
                bottom.linkTo(progressBar.bottom)
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.healthcare_today),
                color = fontColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 21.sp,
            )
            // The format groups thousands with the default locale's separator, so 12345 renders as
            // "12,345" in a US locale.
            Text(
                text = "%,d".format(animatedSteps),
                modifier = Modifier.padding(top = 8.dp),
                color = fontColor,
                fontSize = 48.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.48.sp,
                lineHeight = 43.sp,
            )
            Text(
                text = stringResource(R.string.healthcare_steps),
                modifier = Modifier.padding(top = 8.dp),
                color = fontColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 21.sp,
            )
            // This block and the walk icon below use complementary conditions, so in a settled
            // state exactly one is shown. While progress crosses 1.0f, one fades out as the other
            // fades in.
            AnimatedVisibility(progress == 1.0f) {
                Row(
                    modifier = Modifier.padding(top = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_circle_check),
                        contentDescription = "walk",
                        modifier = Modifier.padding(end = 2.dp),
                        tint = color,
                    )
                    Text(
                        text = stringResource(R.string.healthcare_goal),
                        color = fontColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 21.sp,
                    )
                }
            }
            // The walk icon shows for any progress that is not exactly 1.0f, including values
            // above 1.0f.
            AnimatedVisibility(progress != 1.0f) {
                Icon(
                    painter = painterResource(R.drawable.ic_walk),
                    contentDescription = "walk",
                    modifier = Modifier.padding(top = 8.dp),
                    tint = color,
                )
            }
        }
        // The row is centered horizontally under the ring, with 24 dp of padding applied before
        // the constraint.
        Row(
            modifier = Modifier
                .padding(top = 24.dp)
                .constrainAs(day) {
                    top.linkTo(progressBar.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {
            // The target badge is drawn only while the font color is visible
            if (fontColor.alpha > 0f) {
                // The badge background is the reaching color passed through alphaBlending with
                // 0.3f. It always uses the reaching color, even when the ring shows the
                // achievement color.
                Text(
                    text = stringResource(R.string.healthcare_target_steps),
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .background(
                            color = Color.parse(appearance.graph.reachingColor).alphaBlending(0.3f),
                            shape = RoundedCornerShape(12.dp)
                        )
                        .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp),
                    color = fontColor,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    lineHeight = 17.sp,
                )
            }
            // The targetStep value fills the placeholder in the localized per-day string.
            Text(
                text = String.format(stringResource(R.string.healthcare_steps_day), targetStep),
                modifier = Modifier.padding(start = 4.dp),
                color = fontColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 24.sp,
            )
        }
    }
}

@Preview
@Composable
private fun PreviewTargetStepView() {
    // The appearance is force-unwrapped, so the preview throws if the preview ViewData has no
    // appearance.
    val viewData = ViewData.getInstanceForPreview()
    TargetStepView(
        currentStep = viewData.currentStep,
        targetStep = viewData.targetStep,
        appearance = viewData.appearance!!,
        progress = viewData.progress,
    )
}

@Preview
@Composable
private fun PreviewTargetStepViewCompleted() {
    // A current step count far above the target, together with progress 1.0f, exercises the
    // completed branch: the achievement color, the check icon with the goal text, and a wide
    // five-digit grouped number.
    TargetStepView(
        currentStep = 99999,
        targetStep = 3500,
        appearance = HealthData.mock().appearance,
        progress = 1.0f,
    )
}
