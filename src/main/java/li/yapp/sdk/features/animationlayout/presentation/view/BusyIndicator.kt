/*
 * A composable that only draws and holds no state, so it can be placed over content while that
 * content loads.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The spinner shown over the home screen while its layout loads: an indeterminate circular
 * progress indicator in the middle of the space it is given.
 */
@Composable
fun BusyIndicator(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so its padding or size limits apply before the box fills
    // whatever space is left.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
