/*
 * Shows an image centre-cropped into a box whose pixel size the caller fixes.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that shows a picture cropped to a fixed trimming area: [setSize] fixes the area's
 * width and height in pixels, and the image is scaled to fill it (centre crop).
 */
class YLTrimmingImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    fun setSize(width: Int, height: Int) {
        val params = layoutParams
        // Before the view has layout params (not yet added to a parent), only the minimum size can
        // be set, which the parent may enlarge. Once params exist, they are reassigned so the
        // change takes effect.
        if (params != null) {
            params.width = width
            params.height = height
            layoutParams = params
        } else {
            minimumWidth = width
            minimumHeight = height
        }
        requestLayout()
    }
}
