/*
 * Shows a string inside a fixed 48dp-wide slot with 4dp trailing padding. It does this through a
 * classic Android text view inflated from an XML layout and hosted in Compose via AndroidView.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import li.yapp.sdk.R

@Composable
fun LeftLabel(modifier: Modifier, label: String) {
    // The factory runs once per composition. The update lambda reruns on recomposition, so a
    // changed label is pushed into the existing view.
    AndroidView(
        factory = { context ->
            LayoutInflater.from(context).inflate(R.layout.view_auto_text_size, null, false) as AppCompatTextView
        },
        modifier = modifier
            .width(48.dp)
            .padding(end = 4.dp),
    ) { view -> view.text = label }
}

@Preview
@Composable
private fun LeftLabelPreview() {
    LeftLabel(Modifier, "100000")
}
