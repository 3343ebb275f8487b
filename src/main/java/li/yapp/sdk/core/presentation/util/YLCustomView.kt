/*
 * Applies the design colour resources to screen and list views. Each call reads the colour again
 * through ContextCompat, against the given context's resources and theme.
 */
package li.yapp.sdk.core.presentation.util

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import li.yapp.sdk.R

/**
 * Gives the app's list cells and screens their design colours (res/values/colors of the
 * design: background, cell, cell text and cell detail text).
 */
object YLCustomView {

    /** A screen's root view: the screen background colour. */
    @JvmStatic
    fun customFragmentView(fragment: Fragment, view: View) {
        // The colour comes from the view's own context; the fragment argument plays no part.
        view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.design_background))
    }

    /** A list cell: the cell background colour. */
    @JvmStatic
    fun customListViewCell(context: Context, view: View) {
        // The context passed in decides which configuration's colour is read, e.g. a night
        // variant.
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.design_cell_background))
    }

    /** A list cell's main text: the cell text colour. */
    @JvmStatic
    fun customListViewCellText(context: Context, textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(context, R.color.design_cell_text))
    }

    /** A list cell's detail text: the cell detail text colour. */
    @JvmStatic
    fun customListViewCellDetailText(context: Context, textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(context, R.color.design_cell_detail_text))
    }
}
