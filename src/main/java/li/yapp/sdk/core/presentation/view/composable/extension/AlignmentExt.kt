/*
 * Merges a horizontal and a vertical alignment into one BiasAlignment by taking each one's bias.
 * An alignment that is not bias-based counts as -1, the start or top.
 */
package li.yapp.sdk.core.presentation.view.composable.extension

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

/** The two-dimensional alignment of this horizontal one and [vertical]. */
fun Alignment.Horizontal.combineWith(vertical: Alignment.Vertical): Alignment {
    val horizontalBias = (this as? BiasAlignment.Horizontal)?.bias ?: -1f
    val verticalBias = (vertical as? BiasAlignment.Vertical)?.bias ?: -1f
    return BiasAlignment(horizontalBias, verticalBias)
}
