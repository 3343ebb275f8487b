package li.yapp.sdk.features.ar.domain.entity

import android.graphics.Bitmap

/** An image the AR session looks for: its name, its picture and its physical width in metres. */
data class AugmentedImage(
    val name: String,
    val bitmap: Bitmap,
    val widthInMeters: Float,
)
