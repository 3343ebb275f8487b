/*
 * Draws a rounded bar with one equal-width segment per Period entry, and highlights the segment
 * that equals selectedPeriod. The caller owns the selection. A tap only calls onPeriodSelected, so
 * the highlight moves only when the caller recomposes this with a new selectedPeriod. Colors come
 * from SegmentedButtonsParams, and each label comes from that Period's stringRes.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 期間セレクタのセグメントボタン（週/月）を表示するCompose実装
 *
 * @param modifier 背景に適用する Modifier（サイズや余白など）
 * @param uiParams 見た目カスタマイズ（色）
 * @param selectedPeriod 現在選択中の期間
 * @param onPeriodSelected 選択変更時のコールバック
 */
@Composable
fun PeriodSegmentedButtons(
    modifier: Modifier = Modifier,
    uiParams: SegmentedButtonsParams,
    selectedPeriod: Period = Period.WEEK,
    onPeriodSelected: (Period) -> Unit = {},
) {
    // 背景コンテナ
    Row(
        modifier = modifier
            .selectableGroup()
            .background(color = uiParams.backgroundColor, shape = RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // セグメント（週/月）
        Period.entries.forEach { period ->
            val isSelected = period == selectedPeriod
            // Weight 1f splits the row's width evenly: with two entries, each segment takes half.
            // Because the segments are selectable inside a selectableGroup, accessibility services
            // see them as one group and can read which segment is selected.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .selectable(
                        selected = isSelected,
                        onClick = { onPeriodSelected(period) },
                    )
                    .background(
                        color = if (isSelected) uiParams.selectedColor else Color.Transparent,
                    )
                    .then(
                        if (isSelected) {
                            // The selected segment's outline rounds only its outer corners. WEEK
                            // gets its start-side corners and MONTH its end-side corners, at the
                            // same 8dp as the container's clip, so the border follows the bar's
                            // rounded edge. This when is an expression with no else branch, so a
                            // new Period entry will not compile until it has a branch here.
                            when (period) {
                                Period.WEEK -> Modifier.border(
                                    width = 1.dp,
                                    color = uiParams.borderColor,
                                    shape = RoundedCornerShape(
                                        topStart = 8.dp, topEnd = 0.dp,
                                        bottomEnd = 0.dp, bottomStart = 8.dp,
                                    ),
                                )
                                Period.MONTH -> Modifier.border(
                                    width = 1.dp,
                                    color = uiParams.borderColor,
                                    shape = RoundedCornerShape(
                                        topStart = 0.dp, topEnd = 8.dp,
                                        bottomEnd = 8.dp, bottomStart = 0.dp,
                                    ),
                                )
                            }
                        } else {
                            // Unselected segments add an empty Modifier, so they have no border
                            // and only the transparent background.
                            Modifier
                        },
                    )
                    .fillMaxHeight(),
                contentAlignment = Alignment.Center,
            ) {
                // The text color is the same whether or not a segment is selected. Only the
                // background and the border show the selection.
                Text(
                    text = stringResource(period.stringRes),
                    modifier = Modifier,
                    color = uiParams.textColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 21.sp,
                )
            }
        }
    }
}

/**
 * This preview shows MONTH selected in a full-width bar 40dp high. onPeriodSelected keeps its
 * empty default, so taps in the preview change nothing.
 */
@Preview
@Composable
private fun PreviewPeriodSegmentedButtons_Month() {
    PeriodSegmentedButtons(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .wrapContentHeight(),
        uiParams = SegmentedButtonsParams(),
        selectedPeriod = Period.MONTH,
    )
}

/**
 * No selectedPeriod is passed here, so this preview shows the default, WEEK.
 */
@Preview
@Composable
private fun PreviewPeriodSegmentedButtons_Week() {
    PeriodSegmentedButtons(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .wrapContentHeight(),
        uiParams = SegmentedButtonsParams(),
    )
}
