/*
 * Builds a white vertical sheet in code: a close button on top, the description text scrolling
 * below. Touches on the button also drag the sheet, moving it by the finger's travel through
 * onDrag, which calls closeDescription once the threshold is passed; closing removes this fragment
 * through its parent fragment manager.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.ar.viewaction.ViewClickDispatcher
import li.yapp.sdk.R

/**
 * A product's full description, a sheet over the product detail; its close button, or dragging
 * its top bar down past [closeThreshold], takes it away (closeDescription).
 */
class YLEcConnectDescriptionFragment : Fragment() {

    /** How far (px) the sheet is dragged down before it closes. */
    val closeThreshold: Lazy<Float> = lazy { CLOSE_THRESHOLD_DP * resources.displayMetrics.density }

    /** Set once the drag has closed the sheet, so that it closes once. */
    @JvmField
    var isClosed: Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        val text = TextView(context).apply {
            text = arguments?.getString(ARGS_DESCRIPTION).orEmpty()
        }
        val sheet = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        // Raw screen Y of the press; raw coordinates stay steady while the sheet, and the button
        // with it, moves.
        var downY = 0f
        val close = Button(context).apply {
            setText(R.string.ecconnect_close)
            setOnClickListener(ViewClickDispatcher(1, this@YLEcConnectDescriptionFragment))
            // The top bar drags the sheet down with it.
            setOnTouchListener { _, event ->
                when (event.actionMasked) {
                    // Any action but down and move, such as up or cancel, puts the sheet back at
                    // 0.
                    MotionEvent.ACTION_DOWN -> downY = event.rawY
                    MotionEvent.ACTION_MOVE -> onDrag(sheet, event.rawY - downY)
                    else -> sheet.translationY = 0f
                }
                // Returning false leaves the touch to the button, so taps still reach its click
                // listener.
                false
            }
        }
        sheet.addView(close)
        sheet.addView(ScrollView(context).apply { addView(text) })
        return sheet
    }

    /** The sheet dragged down by [offset] px: it follows, and closes once past the threshold. */
    private fun onDrag(sheet: View, offset: Float) {
        // Upward drags are clamped: offset -40 keeps the sheet at 0, offset 50 moves it 50 px
        // down.
        sheet.translationY = offset.coerceAtLeast(0f)
        // At density 2 the threshold is 120 × 2 = 240 px, so 241 closes and 240 does not; isClosed
        // stops later moves from closing again.
        if (closeThreshold.value < offset && !isClosed) {
            isClosed = true
            closeDescription()
        }
    }

    /** Removes this screen from the screen it was shown over; nothing happens once state is saved. */
    fun closeDescription() {
        val manager = parentFragmentManager
        // Committing after state is saved would throw, so a close then is dropped.
        if (manager.isStateSaved) return
        manager.beginTransaction().remove(this).commit()
    }

    companion object {
        private const val ARGS_DESCRIPTION = "description"
        private const val CLOSE_THRESHOLD_DP = 120

        fun newInstance(description: String): YLEcConnectDescriptionFragment =
            YLEcConnectDescriptionFragment().apply {
                arguments = bundleOf(ARGS_DESCRIPTION to description)
            }
    }
}
