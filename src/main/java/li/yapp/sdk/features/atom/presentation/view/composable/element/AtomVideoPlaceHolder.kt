package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.foundation.Image as ImagePainter
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import li.yapp.sdk.R
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * What a video item shows where its video is not playing: the image at [placeholderImageUri],
 * drawn as [placeholder] describes, on its background colour. With [hasError] (the video failed)
 * or an image that can't be loaded, the placeholder's error content shows instead.
 */
@Composable
fun AtomVideoPlaceHolder(
    modifier: Modifier,
    placeholder: Image,
    placeholderImageUri: Uri,
    hasError: Boolean = false,
) {
    // Only the vertical position varies: all three alignments keep the image centred across the
    // width.
    val alignment = when (placeholder.verticalAlignment) {
        VerticalAlignment.Top -> Alignment.TopCenter
        VerticalAlignment.Center -> Alignment.Center
        VerticalAlignment.Bottom -> Alignment.BottomCenter
    }
    // Width is a fraction of the box and height follows from the width ratio, e.g. a ratio of 2 at
    // 200 dp wide gives 100 dp high; clip comes after sizing so the rounded corners fit the final
    // size.
    val imageModifier = Modifier
        .fillMaxWidth(placeholder.widthFraction)
        .aspectRatio(placeholder.aspectRatio.widthRatio)
        .clip(RoundedCornerShape(placeholder.cornerRadius.composeDp))
    // Empty error content gives no painter, so the error branch draws nothing and a failed load
    // leaves only the background.
    val errorPainter = when (placeholder.errorContent) {
        Image.ErrorContent.NoImage -> painterResource(R.drawable.atom_no_image)
        Image.ErrorContent.Empty -> null
    }
    Box(
        modifier = modifier.background(Color(placeholder.backgroundColor)),
        contentAlignment = alignment,
    ) {
        // Uri.EMPTY means no image was given, so no load is attempted and the error content shows
        // directly.
        if (hasError || placeholderImageUri == Uri.EMPTY) {
            if (errorPainter != null) {
                ImagePainter(
                    painter = errorPainter,
                    contentDescription = null,
                    modifier = imageModifier,
                    contentScale = ContentScale.Inside,
                )
            }
        } else {
            AsyncImage(
                model = placeholderImageUri,
                contentDescription = null,
                modifier = imageModifier,
                contentScale = when (placeholder.trimType) {
                    // Circumscribed fills the whole frame and crops what overflows; Inscribed fits
                    // the whole image inside, leaving background visible around it.
                    Image.TrimType.Circumscribed -> ContentScale.Crop
                    Image.TrimType.Inscribed -> ContentScale.Fit
                },
                error = errorPainter,
            )
        }
    }
}
