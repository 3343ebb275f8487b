/*
 * Card content of the point card screen: it borrows the parent YLPointCardFragment's view model
 * and observes its layout into a bare FrameLayout through PointCardLayoutObserver. That observer
 * calls showItems and showCode to fill in labels, values and the member code. Count-up values
 * animate from 0, and codes are drawn with ZXing into a black-and-white bitmap.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.pointcard.CountUpdateListener
import app.pointcard.PointCardLayoutObserver
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.value.CodeType
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel

/**
 * The card content shown inside the point card (point2) screen: the card face of the view model's
 * layout (PointCardLayoutObserver), its item groups and its member code; it has no injected fields.
 */
@AndroidEntryPoint
class YLPointCardContentFragment : Hilt_YLPointCardContentFragment() {

    /** The point card screen's view model, which this content shows. */
    val viewModel: YLPointCardViewModel
        get() = (requireParentFragment() as YLPointCardFragment).viewModel

    /**
     * A bare container for the layout observer to fill; nothing is inflated here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so the observer stops when the view is destroyed
        // rather than when the fragment is.
        viewModel.layout.observe(viewLifecycleOwner, PointCardLayoutObserver(layoutInflater, view as FrameLayout, this))
    }

    /** Fills [container] with [items], each its label and its value; a count-up value counts from 0. */
    fun showItems(container: LinearLayout, items: List<PointCardLayout.Item>) {
        // Clearing first makes a second call, such as after a reload, replace the views instead of
        // appending to them.
        container.removeAllViews()
        // Each item adds up to two TextViews. An empty label or value adds no view, so an item
        // with only a value adds one.
        items.forEach { item ->
            listOf(item.label, item.value).filter { it.isNotEmpty() }.forEach { text ->
                container.addView(TextView(container.context).apply {
                    this.text = text
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, item.text.size)
                    setTextColor(item.text.color)
                })
            }
            // The view just added; the check below for a non-empty value makes sure this is the
            // value's view and not the label's.
            val valueView = container.getChildAt(container.childCount - 1) as? TextView
            // Commas are stripped before parsing. For example, "1,234" gives 1234 and animates
            // from 0 to 1234 over one second, while "120pt" parses to null and stays plain text.
            val count = item.value.replace(",", "").toIntOrNull()
            if (item.countUp && count != null && valueView != null && item.value.isNotEmpty()) {
                ValueAnimator.ofInt(0, count).apply {
                    duration = COUNT_UP_DURATION
                    // The listener is told whether the original text had commas.
                    addUpdateListener(CountUpdateListener(valueView, item.value.contains(",")))
                }.start()
            }
        }
    }

    /** Shows [code] as its barcode or QR code in [imageView]; without a code the view is hidden. */
    fun showCode(imageView: ImageView, code: PointCardLayout.Code?) {
        // A type missing from BARCODE_FORMATS gives a null format and hides the view, the same as
        // a null code.
        val format = code?.type?.let { BARCODE_FORMATS[it] }
        if (code == null || format == null) {
            imageView.visibility = View.GONE
            return
        }
        // Two-dimensional codes get a 200 x 200 square; other codes get 600 x 200.
        val width = if (code.type.isTwoDimensional) CODE_HEIGHT_PX else CODE_WIDTH_PX
        val matrix = MultiFormatWriter().encode(code.value, format, width, CODE_HEIGHT_PX)
        // Row-major walk of the matrix: with width 600, index 601 is x 1, y 1. The matrix's own
        // size is used, because the encoder can return a size other than the one asked for.
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        imageView.setImageBitmap(Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888))
        imageView.visibility = View.VISIBLE
    }

    companion object {
        private const val COUNT_UP_DURATION = 1000L
        private const val CODE_WIDTH_PX = 600
        private const val CODE_HEIGHT_PX = 200
        /**
         * Maps the card's code types to ZXing formats; these keys are the only types showCode can
         * draw.
         */
        private val BARCODE_FORMATS = mapOf(
            CodeType.CODE39 to BarcodeFormat.CODE_39,
            CodeType.NW7 to BarcodeFormat.CODABAR,
            CodeType.CODE128 to BarcodeFormat.CODE_128,
            CodeType.INT25 to BarcodeFormat.ITF,
            CodeType.QR to BarcodeFormat.QR_CODE,
            CodeType.EAN13 to BarcodeFormat.EAN_13,
            CodeType.EAN8 to BarcodeFormat.EAN_8,
        )

        fun newInstance(): YLPointCardContentFragment = YLPointCardContentFragment()
    }
}
