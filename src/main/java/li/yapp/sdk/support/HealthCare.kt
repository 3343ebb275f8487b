/*
 * Draws the health care screen in Compose from a HealthCareState: UI picks a spinner, an error
 * with retry, or the loaded content by loading stage, and every tap goes to the
 * HealthConnectFragment rather than being handled here. LoadedContent stacks the target view, the
 * incentive card and a graph card; it keeps the chosen period and hands StepsGraph only the latest
 * days, while StepsGraph keeps the tapped bar. The error text also depends on whether
 * HealthConnectStore reports Health Connect installed.
 */
package li.yapp.sdk.support

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import healthconnect.HealthConnectStore
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.alphaBlending
import li.yapp.sdk.core.presentation.extension.parse
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource
import li.yapp.sdk.features.healthcare.presentation.entity.ErrorType
import li.yapp.sdk.features.healthcare.presentation.entity.LoadingState
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment
import li.yapp.sdk.features.healthcare.presentation.view.composable.IncentiveView
import li.yapp.sdk.features.healthcare.presentation.view.composable.LeftLabel
import li.yapp.sdk.features.healthcare.presentation.view.composable.Period
import li.yapp.sdk.features.healthcare.presentation.view.composable.PeriodSegmentedButtons
import li.yapp.sdk.features.healthcare.presentation.view.composable.Popup
import li.yapp.sdk.features.healthcare.presentation.view.composable.SegmentedButtonsParams
import li.yapp.sdk.features.healthcare.presentation.view.composable.TargetStepView
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareState
import li.yapp.sdk.features.healthcare.presentation.viewmodel.ViewData
import li.yapp.sdk.features.introduction.presentation.model.GraphData
import java.time.format.DateTimeFormatter

/**
 * The health care (steps) feature: whether Health Connect can be reached, and the screen's UI.
 */
class HealthCare {
    /**
     * Members are reached through the class name; HealthCare holds no state of its own.
     */
    companion object {
        /**
         * True when no Health Connect implementation can be reached; the screen then shows fixed
         * data, switched by tapping the target view. This build reads Health Connect through its
         * stand-in (stubs/healthconnect), which says whether the device has it.
         */
        fun isHealthCareImplNotEnable(): Boolean = !HealthConnectStore.isInstalled

        /** The health care screen for [state]; taps are handed to [fragment]. */
        @Composable
        fun UI(state: HealthCareState, fragment: HealthConnectFragment) {
            YappliTheme {
                Box(modifier = Modifier.fillMaxSize()) {
                    // loadingState is smart-cast in each branch, so Error and Loaded read their
                    // own payloads.
                    when (val loadingState = state.loadingState) {
                        // Initial and Loading look the same: only the centred spinner.
                        LoadingState.Initial, LoadingState.Loading ->
                            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))

                        is LoadingState.Error -> ErrorContent(
                            message = stringResource(errorMessageResId(loadingState.errorType, state.sdkState)),
                            onRetry = { fragment.onRetryClick() },
                        )

                        is LoadingState.Loaded -> LoadedContent(loadingState.viewData, fragment)
                    }
                }
            }
        }

        /**
         * SDK problems are checked first, and only when Health Connect can be reached; otherwise
         * the error type decides. So update-required wins even if errorType is ApiQuotaExceeded,
         * but with no Health Connect sdkState is ignored and ApiQuotaExceeded gives the quota
         * text.
         */
        private fun errorMessageResId(errorType: ErrorType, sdkState: Int): Int = when {
            // Comes first so update-required gets its own message rather than the general
            // unavailable one below.
            !isHealthCareImplNotEnable() && sdkState == HealthCareDataSource.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED ->
                R.string.healthcare_error_sdk_update_required
            !isHealthCareImplNotEnable() && sdkState != HealthCareDataSource.SDK_AVAILABLE ->
                R.string.healthcare_error_sdk_unavailable
            // Reached only when neither SDK check above matched.
            errorType == ErrorType.ApiQuotaExceeded -> R.string.healthcare_error_api_quota_exceeded
            else -> R.string.healthcare_error_other
        }
    }
}

@Composable
private fun ErrorContent(message: String, onRetry: () -> Unit) {
    // Centres the message and retry button in the whole area, inset by 24dp.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = message, textAlign = TextAlign.Center, fontSize = 14.sp)
        // onRetry is passed straight through; UI binds it to the fragment's onRetryClick.
        TextButton(onClick = onRetry, modifier = Modifier.padding(top = 8.dp)) {
            Text(text = stringResource(R.string.healthcare_retry))
        }
    }
}

@Composable
private fun LoadedContent(viewData: ViewData, fragment: HealthConnectFragment) {
    val appearance = viewData.appearance
    // rememberSaveable keeps the chosen period across recreation such as rotation; it starts at a
    // week.
    var period by rememberSaveable { mutableStateOf(Period.WEEK) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // A tap anywhere on the target view goes to the fragment's onTargetStepViewClick.
        TargetStepView(
            modifier = Modifier.clickable { fragment.onTargetStepViewClick() },
            currentStep = viewData.currentStep,
            targetStep = viewData.targetStep,
            appearance = appearance,
            progress = viewData.progress,
        )
        // The incentive's button is offered once today's target is reached.
        IncentiveView(
            modifier = Modifier.fillMaxWidth(),
            background = appearance.background,
            incentive = viewData.incentive,
            enableButton = viewData.progress >= 1f,
            onButtonClick = { viewData.incentive?.let { fragment.onIncentiveButtonClick(it.button.url) } },
        )
        // The graph card; its background colour comes from the appearance's colour string.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.parse(appearance.background.color), RoundedCornerShape(8.dp))
                .padding(16.dp),
        ) {
            // One colour draws the segment border, the selected segment at 0.3 blending, and the
            // bars below.
            val reachingColor = Color.parse(appearance.graph.reachingColor)
            // Picking a period only sets period, which recomposes the graph below with a new
            // slice.
            PeriodSegmentedButtons(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                uiParams = SegmentedButtonsParams(
                    selectedColor = reachingColor.alphaBlending(0.3f),
                    borderColor = reachingColor,
                    textColor = Color.parse(appearance.background.fontColor),
                ),
                selectedPeriod = period,
                onPeriodSelected = { period = it },
            )
            // takeLast keeps the last period.days entries, the latest days as StepsGraph treats
            // them; a shorter list is shown whole.
            StepsGraph(
                graphDataList = viewData.graphDataList.takeLast(period.days),
                targetStep = viewData.targetStep,
                appearance = appearance,
            )
        }
    }
}

/**
 * A bar per day, scaled to the larger of the target and the best day; the tapped bar (at first
 * the latest day) is shown in the popup above.
 */
@Composable
private fun StepsGraph(graphDataList: List<GraphData>, targetStep: Int, appearance: HealthData.Appearance) {
    val fontColor = Color.parse(appearance.background.fontColor)
    val reachingColor = Color.parse(appearance.graph.reachingColor)
    val achievementColor = Color.parse(appearance.graph.achievementColor)
    // The scale is never below 1, so the bar division can't be by zero: target 8000 and best day
    // 12000 give 12000, an empty list with target 0 gives 1.
    val maxSteps = maxOf(targetStep, graphDataList.maxOfOrNull { it.steps } ?: 0, 1)
    // Keyed on the list, so a new period resets the selection to the last bar; an empty list gives
    // -1, nothing selected.
    var selectedIndex by remember(graphDataList) { mutableIntStateOf(graphDataList.lastIndex) }
    // Dates print as month/day without padding, e.g. 3/7.
    val formatter = remember { DateTimeFormatter.ofPattern("M/d") }
    // getOrNull keeps an index of -1 from throwing; null leaves the popup unselected with empty
    // texts.
    val selected = graphDataList.getOrNull(selectedIndex)

    Column(modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
        Popup(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            isSelected = selected != null,
            title = selected?.let { stringResource(R.string.healthcare_steps_count, it.steps) }.orEmpty(),
            date = selected?.localDate?.format(formatter).orEmpty(),
            borderColor = reachingColor,
            textColor = fontColor,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
                .padding(top = 8.dp),
        ) {
            // Only the top of the scale is labelled, with digit grouping, e.g. 12,000 in an
            // English locale.
            LeftLabel(Modifier, "%,d".format(maxSteps))
            // Takes the width beside the label; bars sit on the bottom, 2dp apart, each an equal
            // share.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                // achieved needs a positive target, so with target 0 no day is ever marked
                // achieved.
                graphDataList.forEachIndexed { index, data ->
                    val achieved = targetStep > 0 && data.steps >= targetStep
                    // Days at or above the target use the achievement colour, others the reaching
                    // colour.
                    val barColor = if (achieved) achievementColor else reachingColor
                    // Height is the day's share of the scale, at least 1% so a zero day still
                    // shows: 6000 of 12000 gives half height. The selected bar is full colour,
                    // others blended at 0.6; a tap selects the bar.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight((data.steps.toFloat() / maxSteps).coerceIn(0.01f, 1f))
                            .background(
                                color = if (index == selectedIndex) barColor else barColor.alphaBlending(0.6f),
                                shape = RoundedCornerShape(topStart = 2.dp, topEnd = 2.dp),
                            )
                            .clickable { selectedIndex = index },
                    )
                }
            }
        }
        // The first date takes the spare width, pushing the last date to the right end; both are
        // empty when the list is.
        Row(modifier = Modifier.fillMaxWidth().padding(start = 48.dp, top = 4.dp)) {
            Text(
                text = graphDataList.firstOrNull()?.localDate?.format(formatter).orEmpty(),
                color = fontColor,
                fontSize = 11.sp,
                modifier = Modifier.weight(1f),
            )
            Text(
                text = graphDataList.lastOrNull()?.localDate?.format(formatter).orEmpty(),
                color = fontColor,
                fontSize = 11.sp,
            )
        }
    }
}
