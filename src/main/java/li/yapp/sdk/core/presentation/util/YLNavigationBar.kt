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

    /** Replaces the right-hand buttons with [buttons], in their order. */
    fun setButtons(buttons: List<NavigationBarButtonData>) {
        val container = activity.findViewById<LinearLayout>(R.id.navigation_bar_right_buttons) ?: return
        container.removeAllViews()
        val size = activity.resources.getDimensionPixelSize(R.dimen.navigation_bar_button_size)
        buttons.forEach { button ->
            val view: View = if (!button.iconUrl.isNullOrEmpty()) {
                ImageView(activity).apply {
                    layoutParams = LinearLayout.LayoutParams(size, size)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    val request = ImageRequest.Builder(activity).data(button.iconUrl).target(this).build()
                    activity.imageLoader.enqueue(request)
                }
            } else {
                TextView(activity).apply {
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
    }

    companion object
}
