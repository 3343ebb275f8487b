/*
 * Builds a horizontal row of navigation bar buttons from button data and swaps it into the bar's
 * right-hand container. An entry with an icon URL becomes an image view loaded through Coil, any
 * other entry a text view. Either way, the title becomes the view's accessibility description and
 * the entry's listener handles taps.
 */
package li.yapp.sdk.core.presentation.util

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import coil.imageLoader
import coil.request.ImageRequest
import li.yapp.sdk.R
import li.yapp.sdk.databinding.NavigationBarBinding

/**
 * The buttons on the right of an activity's navigation bar (the navigation_bar layout that the
 * activity shows): one button per entry, an icon when the entry has one, its title otherwise.
 */
class YLNavigationBar(private val activity: Activity) {

    /** One navigation bar button: what it shows and what a tap on it does. */
    data class NavigationBarButtonData(
        val title: String,
        val iconUrl: String?,
        val listener: View.OnClickListener?,
    )

    /** The right-hand buttons made from [buttons], in their order, in one row. */
    fun createRightNavigationButtonsView(buttons: List<NavigationBarButtonData>): View {
        val container = LinearLayout(activity).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = android.view.Gravity.CENTER_VERTICAL
        }
        /**
         * Every icon button uses one square size taken from the dimension resources.
         */
        val size = activity.resources.getDimensionPixelSize(R.dimen.navigation_bar_button_size)
        buttons.forEach { button ->
            val view: View = if (!button.iconUrl.isNullOrEmpty()) {
                ImageView(activity).apply {
                    layoutParams = LinearLayout.LayoutParams(size, size)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    val request = ImageRequest.Builder(activity).data(button.iconUrl).target(this).build()
                    // The load is asynchronous: the view is returned at once and shows the image
                    // when it arrives.
                    activity.imageLoader.enqueue(request)
                }
            } else {
                TextView(activity).apply {
                    // Full height with centred gravity keeps the title level with the icons.
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                    )
                    gravity = android.view.Gravity.CENTER_VERTICAL
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    text = button.title
                }
            }
            view.contentDescription = button.title
            view.setOnClickListener(button.listener)
            container.addView(view)
        }
        return container
    }

    /** Shows [navigationButtonsView] as the right-hand buttons of the navigation bar [binding]. */
    fun draw(binding: NavigationBarBinding, navigationButtonsView: View) {
        // The old buttons are removed first, so redrawing replaces the row instead of adding a
        // second one.
        binding.navigationBarRightButtons.removeAllViews()
        binding.navigationBarRightButtons.addView(
            navigationButtonsView,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT),
        )
    }

    companion object
}
