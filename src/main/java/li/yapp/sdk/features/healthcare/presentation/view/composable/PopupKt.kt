/*
 * Draws a fixed 70×40dp box with a thin rounded border, showing a title line above a date line in
 * the caller's colors. isSelected only switches alpha between 1 and 0. A hidden popup therefore
 * still takes up its space in the layout and stays in the composition. The popup handles no input
 * itself.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme

/**
 * ポップアップを表示するCompose実装
 *
 * @param modifier Modifier
 * @param isSelected 選択状態（表示/非表示の制御）
 * @param title タイトル文字列
 * @param date 日付文字列
 * @param borderColor ボーダーカラー
 * @param textColor テキストカラー
 */
@Composable
fun Popup(
    modifier: Modifier,
    isSelected: Boolean,
    title: String,
    date: String,
    borderColor: Color,
    textColor: Color,
) {
    // メインコンテナ
    Column(
        modifier = modifier
            .size(width = 70.dp, height = 40.dp)
            .alpha(if (isSelected) 1f else 0f)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(4.dp),
            )
            .background(
                color = Color.Transparent,
                shape = RoundedCornerShape(4.dp),
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        // タイトル
        Text(
            text = title,
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight(500),
            lineHeight = 12.sp,
        )
        // 日付
        Text(
            text = date,
            color = textColor,
            fontSize = 11.sp,
            fontWeight = FontWeight(400),
            lineHeight = 12.sp,
        )
    }
}

/**
 * Inside the 70×40dp box, the 8dp horizontal and 4dp vertical padding leave 54×32dp for the text.
 * The two lines have a 12sp line height each, so they use about 24dp at font scale 1.
 */
@Preview
@Composable
private fun PreviewPopup() {
    YappliTheme {
        // isSelected must be true for the preview to show anything, because false draws the popup
        // at alpha 0.
        Popup(
            modifier = Modifier,
            isSelected = true,
            title = "Title",
            date = "Date",
            borderColor = Color.Black,
            textColor = Color.Black,
        )
    }
}
